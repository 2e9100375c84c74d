package online.calrotec.`as`.salt.ui.web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.lifecycle.throttleClick
import app.ui.binding.WebPageBinding
import online.calrotec.`as`.salt.base.BaseActivity

/**
 * Shows the web page of extra "url" inside the app, its title in the bar. With extra
 * "is_show_back" the back entry shows: it steps back through the page's history, then closes.
 */
class WebActivity : BaseActivity<WebPageBinding>(WebPageBinding::inflate) {
    override fun initView() {
        binding.back.visibility = if (intent.getBooleanExtra("is_show_back", false)) View.VISIBLE else View.GONE
        binding.web.settings.javaScriptEnabled = true
        binding.web.webViewClient = WebViewClient()
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.actionBar.tvTitle.text = title
            }
        }
        binding.web.loadUrl(intent.getStringExtra("url") ?: return)
    }

    override fun initListener() {
        binding.back.throttleClick(1000) {
            if (binding.web.canGoBack()) binding.web.goBack() else finish()
        }
    }

    override fun onDestroy() {
        binding.web.destroy()
        super.onDestroy()
    }
}
