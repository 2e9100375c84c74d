package online.calrotec.`as`.salt

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.state.ActivityStack
import com.hjq.toast.Toaster
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.manager.DataStoreManager
import ui.DefaultToastView
import java.util.Locale

/**
 * The application: holds the instance that app-wide helpers reach, tracks the activity stack and
 * sets up toasts, the work manager (library manifests aren't merged, so no initializer runs on its
 * own), the photo database and the settings store (the system language the screens fall back to).
 */
class SaltApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
        Toaster.init(this, DefaultToastView())
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
        SaltDatabase.getInstance(this)
        DataStoreManager.putData("system_language", systemLanguage(Locale.getDefault()))
    }

    companion object {
        /** The stored form of a locale: zh_CN, zh_TW (Traditional: TW, HK, MO) or the language alone (en, ...). */
        fun systemLanguage(locale: Locale): String = when {
            locale.language != "zh" -> locale.language
            locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO") -> "zh_TW"
            else -> "zh_CN"
        }

        private lateinit var instance: SaltApplication

        @JvmStatic
        fun getInstance(): SaltApplication = instance

        fun getContext(): Context = instance
    }
}
