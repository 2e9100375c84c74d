/*
 * Shows one photo passed in by intent and turns a purchase tap into a refine order that opens the
 * payment screen. initViews must run first: it stores the serialized photo params, loads the image
 * with Glide and fills the price label. setupPurchaseButton routes taps to createOrder, which
 * reads photo_id from those params and observes the view model's order LiveData. Each result then
 * goes to openPayment, which hides the loading indicator and starts PayActivity only when a
 * response arrived.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import config.OverlaySettings
import config.PriceSettings
import app.lifecycle.throttleClick
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.detail.BaseDetailActivity
import online.calrotec.`as`.salt.base.detail.BaseDetailViewModel
import online.calrotec.`as`.salt.databinding.ActivityBananaDetailBinding
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.PhotoParams2
import online.calrotec.`as`.salt.ui.pay.PayActivity
import app.util.PriceFormatter

class BananaDetailActivity : BaseDetailActivity<ActivityBananaDetailBinding>(
    BindingInflater
) {
    /**
     * Filled in initViews; createOrder dereferences photo_id with !!, so a missing params object
     * or id throws at purchase time.
     */
    private var photoParams: PhotoParams2? = null

    override fun isPurchaseEnabled() = true

    override fun isPreviewEnabled() = true

    companion object {
        fun createOrder(activity: BananaDetailActivity) {
            activity.showLoading(activity.getString(R.string.order_loading))
            val model: BaseDetailViewModel = activity.viewModel()
            val photoId = activity.photoParams?.photo_id!!
            // Each tap builds a new LiveData and observer bound to this activity's lifecycle, so
            // results stop arriving once it is destroyed.
            model.createRefineOrder(photoId).observe(activity) {
                openPayment(activity, it)
            }
        }

        fun openPayment(activity: BananaDetailActivity, res: CreateRefineOrderResponse?) {
            // Loading is dismissed before the null check, so a failed order just clears the
            // indicator and stays on this screen.
            activity.hideLoading()
            if (res != null) {
                val intent = Intent(activity, PayActivity::class.java)
                intent.putExtra("order_id", res.order_id)
                intent.putExtra("paid_fee", res.paid_fee)
                intent.putExtra("discounts", res.discounts)
                intent.putExtra("is_banana_pay", true)
                activity.startActivity(intent)
            }
        }
    }

    override fun initViews() {
        binding.titleBar.tvTitle.text = "\u8fd9\u662f\u4f60\u7684\u98ce\u683c\u7167"

        // The hard cast throws if extra "p" is absent or not a PhotoParams2.
        photoParams = intent.getSerializableExtra("p") as PhotoParams2

        Glide.with(this).asBitmap().load(photoParams?.url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivPhoto.setImageBitmap(resource)
                    // The overlay is only revealed after the bitmap is ready, and this code never
                    // hides it again.
                    if (OverlaySettings.isEnabled()) {
                        binding.overlay.visibility = View.VISIBLE
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        binding.tvPurchase.text =
            getString(R.string.purchase_price).format(PriceFormatter.formatYuan(PriceSettings.bananaPrice()))
    }

    override fun setupPurchaseButton() {
        binding.tvPurchase.throttleClick(1000) { createOrder(this) }
    }
}
