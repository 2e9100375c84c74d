package callback

/** Holds the screen's WeChat share callbacks; WXEntryActivity calls the one matching WeChat's answer. */
object ShareCallbackManager {
    var onShareSuccess: (() -> Unit)? = null
        private set
    var onShareCancel: (() -> Unit)? = null
        private set
    var onShareFailed: (() -> Unit)? = null
        private set

    fun setOnShareSuccess(action: () -> Unit) {
        onShareSuccess = action
    }

    fun setOnShareCancel(action: () -> Unit) {
        onShareCancel = action
    }

    fun setOnShareFailed(action: () -> Unit) {
        onShareFailed = action
    }
}
