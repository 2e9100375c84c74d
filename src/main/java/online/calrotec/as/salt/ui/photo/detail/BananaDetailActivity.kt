/*
 * Shows a finished style photo and lets the user buy it. initView reads the photo parameters from
 * the launching intent, loads the image with Glide and fills the price label. initData wires the
 * throttled purchase button. A tap shows loading and requests an order for the photo id. A
 * non-null response opens PayActivity with the order fields, and a null one only dismisses the
 * loading.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.lifecycle.throttleClick as singleClick
import app.state.AppConfig
import app.state.LanguageHelper
import app.util.PriceFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.detail.BaseDetailActivity
import app.ui.binding.ActivityBananaDetailBinding
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.PhotoParams2
import online.calrotec.`as`.salt.ui.pay.PayActivity

class BananaDetailActivity : BaseDetailActivity<ActivityBananaDetailBinding>(ActivityBananaDetailBinding::inflate)  {
    private var photoParams: PhotoParams2? = null
    override fun initView() {

        binding.actionBar.tvTitle.text = "这是你的风格照"
        // The result comes as a PhotoParams2 under "p" (the worker's broadcast) or as the stored
        // PhotoInfo under "banana_bean" (PhotoWaitActivity's database path).
        photoParams = this.intent.getSerializableExtra("p") as? PhotoParams2
            ?: (intent.getSerializableExtra("banana_bean") as PhotoInfo).let { PhotoParams2(it.photo_id, it.url, it.category_key, it.size) }
        Glide.with(this)
            .asBitmap()
            .load(photoParams?.url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivBanana.setImageBitmap(resource)
                    // The AI tag is only ever made visible here, so outside Chinese it keeps the
                    // visibility set by the layout.
                    if (LanguageHelper.isChinese()) {
                        binding.ivAiTag.visibility = View.VISIBLE
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

        // The price comes from AppConfig.cardHeight, formatted by PriceFormatter.formatYuan and
        // inserted into the R.string.H0 format.
        binding.tvPurchase.text = getString(R.string.H0).format(PriceFormatter.formatYuan(AppConfig.cardHeight))
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }
    override fun initData() {
        // The 1000 given to the throttled click helper limits how often repeated taps can start
        // createOrder.
        binding.tvPurchase.singleClick(1000) {
            createOrder()
        }
    }
    private fun createOrder() {
        showLoading(getString(R.string.w1))
        // photo_id is force-unwrapped, so this needs photoParams resolved in initView first. Each
        // call attaches a new observer to its own LiveData.
        viewModel.createBananaOrder(photoParams?.photo_id!!).observe(this, {
            openPayActivity(it)
        })
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    private fun openPayActivity(orderResponse: CreateRefineOrderResponse?) {
        // Loading is dismissed in both outcomes, and a null response opens nothing and leaves the
        // user on this screen.
        dismissLoading()
        if (orderResponse != null) {
            val intent = Intent(this@BananaDetailActivity, PayActivity::class.java)
            intent.putExtra("order_id", orderResponse.order_id)
            intent.putExtra("paid_fee", orderResponse.paid_fee)
            intent.putExtra("discounts", orderResponse.discounts)
            intent.putExtra("is_banana_pay", true)
            startActivity(intent)
        }
    }
}
