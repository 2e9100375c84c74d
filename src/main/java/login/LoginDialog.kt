package login

import android.app.Activity
import android.content.Context
import android.view.View
import app.callbacks.StringCallbacks
import app.lifecycle.throttleClick
import app.ui.binding.AgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import com.signin.SignInService
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.manager.DataStoreManager

/**
 * Login with the channel's account: the agreement box must be ticked first (otherwise its hint
 * shows). A signed-in account goes to StringCallbacks.errorCallback, a refusal's text to
 * messageCallback.
 */
class LoginDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding: AgreementBinding

    override fun getImplLayoutId() = R.layout.S

    override fun onCreate() {
        super.onCreate()
        binding = AgreementBinding.bind(popupImplView)
        binding.tvTitle.text = context.getString(R.string.login)
        binding.tvLogin.text = context.getString(R.string.login)
        binding.clSuggest.visibility = View.GONE
        binding.llCheck.setOnClickListener { binding.cbCheck.isChecked = !binding.cbCheck.isChecked }
        binding.cbCheck.setOnCheckedChangeListener { _, checked -> if (checked) binding.clSuggest.visibility = View.GONE }
        binding.tvLogin.throttleClick(1000) {
            if (!binding.cbCheck.isChecked) {
                binding.clSuggest.visibility = View.VISIBLE
                return@throttleClick
            }
            SignInService.signIn(context as Activity, DataStoreManager.getData("channel", "")) { account, message ->
                if (account != null) {
                    StringCallbacks.errorCallback?.invoke(account)
                    dismiss()
                } else {
                    StringCallbacks.messageCallback?.invoke(message)
                }
            }
        }
    }
}
