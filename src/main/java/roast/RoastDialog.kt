package roast

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.throttleClick
import app.ui.binding.InputDialogBinding3
import com.lxj.xpopup.core.CenterPopupView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.dialog.roast.RoastViewModel
import toast.ToastUtils

/**
 * The complaint box: the text typed goes to the server with the scene it was opened from; the
 * popup closes once the server took it. An empty text sends nothing.
 */
class RoastDialog(context: Context, private val scene: String) : CenterPopupView(context) {
    lateinit var binding: InputDialogBinding3

    override fun getImplLayoutId() = R.layout.Z

    override fun onCreate() {
        super.onCreate()
        binding = InputDialogBinding3.bind(popupImplView)
        binding.ivClose.throttleClick(1000) { dismiss() }
        binding.tvSubmit.throttleClick(1000) {
            val content = binding.etInput.text.toString().trim()
            if (content.isNotEmpty()) {
                ViewModelProvider(context as ViewModelStoreOwner)[RoastViewModel::class.java]
                    .roast(content, scene).observe(this) {
                        if (it != null) {
                            ToastUtils.show(it.message)
                            dismiss()
                        }
                    }
            }
        }
    }
}
