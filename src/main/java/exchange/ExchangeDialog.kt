package exchange

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.state.AppConfig
import app.ui.binding.InputDialog
import com.lxj.xpopup.core.CenterPopupView
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.dialog.exchange.ExchangeViewModel

/**
 * The redeem-code dialog: the entered code goes to the server; a refused code leaves the entry as
 * it was (the error is shown by the error handler), an accepted one shows what it gave and keeps the
 * free photos left in AppConfig. The context must be the activity that shows it.
 */
class ExchangeDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding: InputDialog
    private val viewModel = ViewModelProvider(context as ComponentActivity)[ExchangeViewModel::class.java]

    override fun getImplLayoutId() = R.layout.exchange_dialog

    override fun onCreate() {
        super.onCreate()
        binding = InputDialog.bind(popupImplView)
        binding.cancelText.setOnClickListener { dismiss() }
        binding.knowText.setOnClickListener { dismiss() }
        binding.confirmText.setOnClickListener {
            val code = binding.inputEdit.text.toString().trim()
            if (code.isEmpty()) return@setOnClickListener
            binding.confirmText.isEnabled = false
            viewModel.exchange(code).observe(this) { response ->
                binding.confirmText.isEnabled = true
                if (response == null) return@observe
                AppConfig.progress = response.remaining_times
                binding.contentText.text = context.getString(R.string.exchange_success, response.fre, response.remaining_times)
                binding.topLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
            }
        }
    }
}
