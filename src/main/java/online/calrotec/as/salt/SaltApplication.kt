package online.calrotec.`as`.salt

import android.app.Application
import android.content.Context
import app.state.ActivityStack
import com.hjq.toast.Toaster
import ui.DefaultToastView

/**
 * The application: holds the instance that app-wide helpers reach, tracks the activity stack and
 * sets up toasts.
 */
class SaltApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
        Toaster.init(this, DefaultToastView())
    }

    companion object {
        private lateinit var instance: SaltApplication

        @JvmStatic
        fun getInstance(): SaltApplication = instance

        fun getContext(): Context = instance
    }
}
