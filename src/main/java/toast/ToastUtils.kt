package toast

import com.hjq.toast.Toaster

/**
 * Shows a short toast; an empty or missing text shows nothing.
 */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (!text.isNullOrEmpty()) Toaster.show(text)
    }
}
