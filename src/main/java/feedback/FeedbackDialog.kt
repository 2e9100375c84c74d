package feedback

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.throttleClick
import app.ui.binding.InputDialog
import com.lxj.xpopup.core.CenterPopupView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.models.FeedbackInfo
import online.calrotec.`as`.salt.ui.dialog.feedback.FeedbackViewModel

/**
 * Asks what the user wants more of for one image and category. Confirm sends the text with the
 * image and category; once the server took it, the success callback gets the category key and the
 * popup closes.
 */
class FeedbackDialog(context: Context, private val imageId: Int, private val categoryKey: String) : CenterPopupView(context) {
    lateinit var binding: InputDialog
    private var onFeedbackSuccess: ((String?) -> Unit)? = null

    fun setOnFeedbackSuccess(callback: (String?) -> Unit) {
        onFeedbackSuccess = callback
    }

    override fun getImplLayoutId() = R.layout.feedback_dialog

    override fun onCreate() {
        super.onCreate()
        binding = InputDialog.bind(popupImplView)
        binding.cancelText.throttleClick(1000) { dismiss() }
        binding.confirmText.throttleClick(1000) {
            ViewModelProvider(context as ViewModelStoreOwner)[FeedbackViewModel::class.java]
                .feedback(binding.inputEdit.text.toString(), FeedbackInfo(imageId, categoryKey)).observe(this) {
                    if (it != null) {
                        onFeedbackSuccess?.invoke(categoryKey)
                        dismiss()
                    }
                }
        }
    }
}
