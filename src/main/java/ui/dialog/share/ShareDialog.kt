/*
 * Bottom popup with three throttled buttons: the two share buttons ask the view model for the
 * page's trace under a share type, and when the LiveData answers, its url, title and content go to
 * ShareManager with scene 0 (chat) or 1 (moments); cancel only dismisses.
 */
package ui.dialog.share

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.lifecycle.ClickHelper
import app.ui.binding.ShareSheetBinding
import com.lxj.xpopup.core.BottomPopupView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.dialog.share.ShareViewModel
import online.calrotec.`as`.salt.ui.share.ShareManager

/** Shares the page's share link (from the server's trace of page and share type) to a WeChat chat or to moments. */
class ShareDialog(context: Context, private val pageName: String) : BottomPopupView(context) {
    /**
     * The view model is scoped to the hosting activity, so the context passed in must be a
     * ComponentActivity or the first access throws a ClassCastException.
     */
    private val viewModel: ShareViewModel by (context as ComponentActivity).viewModels()

    override fun getImplLayoutId(): Int = R.layout.d0

    override fun onCreate() {
        super.onCreate()
        val binding = ShareSheetBinding.bind(popupImplView)
        ClickHelper.throttleClick(binding.shareFriend, 1000, false) { share(0, "WXSceneSession") }
        ClickHelper.throttleClick(binding.shareFriends, 1000, false) { share(1, "WXSceneTimeline") }
        ClickHelper.throttleClick(binding.cancel, 1000, false) { dismiss() }
    }

    private fun share(scene: Int, shareType: String) {
        viewModel.trace(pageName, shareType).observe(this) { info ->
            info?.let { ShareManager.getInstance(context)?.shareWebPage(scene, it.url, it.title, it.content) }
            // Dismisses even when the answer is null, so a failed trace still closes the sheet.
            dismiss()
        }
    }
}
