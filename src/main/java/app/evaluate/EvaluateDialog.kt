/*
 * A centered popup with a close button and good and roast buttons that rate the given tab through
 * EvaluateViewModel.behavior and then dismiss. Each button has its own 1000 ms timer against
 * repeat taps.
 */
package app.evaluate

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.lifecycle.ClickHelper
import app.ui.binding.ResultDialogBinding
import com.lxj.xpopup.core.CenterPopupView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.dialog.evaluate.EvaluateViewModel

/** Asks for a rating of the tab's photos: good (1) or roast (0) goes to the server as a behaviour report. */
class EvaluateDialog(context: Context, private val tab: String) : CenterPopupView(context) {
    /**
     * Scoped to the host activity, so the context must be a ComponentActivity or the cast throws
     * on first use.
     */
    private val viewModel: EvaluateViewModel by (context as ComponentActivity).viewModels()

    override fun getImplLayoutId(): Int = R.layout.result_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = ResultDialogBinding.bind(popupImplView)
        ClickHelper.throttleClick(binding.close, 1000, false) { dismiss() }
        ClickHelper.throttleClick(binding.good, 1000, false) { rate(1) }
        ClickHelper.throttleClick(binding.goodText, 1000, false) { rate(1) }
        ClickHelper.throttleClick(binding.roastText, 1000, false) { rate(0) }
    }

    private fun rate(value: Int) {
        viewModel.behavior(tab, 1, value)
        dismiss()
    }
}
