/*
 * Popup that reads the seek bar as a file size when pay is tapped. It fetches the user info, then
 * creates one of two orders for orderId. The view model comes from the host activity, so its
 * requests outlive this popup's view.
 */
package ui.dialog.hd

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.lifecycle.ClickHelper
import app.ui.binding.SizeSettingsBinding
import com.lxj.xpopup.core.CenterPopupView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.dialog.hd.SaveHdViewModel
import online.calrotec.`as`.salt.ui.pay.PayActivity

/**
 * Upgrades a standard order to ultra HD at a file size chosen on the seek bar (10 to 20 MB): with remaining
 * times left the HD image order uses them, otherwise an HD package order goes to payment.
 */
class SaveHdDialog(context: Context, private val orderId: String) : CenterPopupView(context) {
    /**
     * The view model is scoped to the host activity, so the popup's context must be a
     * ComponentActivity; any other context fails the cast when the view model is first used.
     */
    private val viewModel: SaveHdViewModel by (context as ComponentActivity).viewModels()
    private lateinit var binding: SizeSettingsBinding

    override fun getImplLayoutId(): Int = R.layout.size_settings

    override fun onCreate() {
        super.onCreate()
        binding = SizeSettingsBinding.bind(popupImplView)
        // Progress 0 to 10 is added to 10 MB; for example, progress 3 gives 13 × 1024 × 1024 =
        // 13,631,488 bytes, and the top of 20 MB is 20,971,520, well within Int.
        binding.seekbar.max = 10
        ClickHelper.throttleClick(binding.close, 1000, false) { dismiss() }
        ClickHelper.throttleClick(binding.pay, 1000, false) { pay((10 + binding.seekbar.progress) * 1024 * 1024) }
    }

    private fun pay(fileSize: Int) {
        viewModel.getUserInfo().observe(this) { user ->
            if (user == null) return@observe
            // Remaining times pay for the HD image order directly; the popup closes once that
            // order returns non-null.
            if (user.remaining_times > 0) {
                viewModel.createHdImageOrder(orderId, fileSize).observe(this) { if (it != null) dismiss() }
            } else {
                viewModel.createHdPackageOrder(orderId, fileSize).observe(this) { order ->
                    order ?: return@observe
                    // With no remaining times, the package order's id, fee and discounts go to
                    // PayActivity, then the popup closes.
                    context.startActivity(Intent(context, PayActivity::class.java).putExtra("order_id", order.order_id)
                        .putExtra("paid_fee", order.paid_fee).putExtra("discounts", order.discounts))
                    dismiss()
                }
            }
        }
    }
}
