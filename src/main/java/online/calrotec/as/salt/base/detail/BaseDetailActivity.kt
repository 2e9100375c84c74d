package online.calrotec.`as`.salt.base.detail

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.ui.pay.PayActivity
import toast.ToastUtils

/** Base of the screens that show one made photo at a time and sell it. */
abstract class BaseDetailActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) : BaseActivity<VB>(inflate) {
    val viewModel: BaseDetailViewModel by viewModels()

    /** The photo on screen; the cart and purchase act on it. */
    lateinit var photoInfo: PhotoInfo

    fun selectPhoto(p: PhotoInfo) {
        photoInfo = p
    }

    /**
     * Buys the photo on screen. A paid photo only gets a notice. The user's remaining times pay for it when there
     * are any (an image order, as the cart does); otherwise a one-photo package order goes to payment.
     */
    fun checkPaidAndPurchase() {
        val photo = photoInfo
        if (photo.paid) {
            ToastUtils.show(getString(R.string.photo_already_paid))
            return
        }
        showLoading(getString(R.string.w1))
        viewModel.getUserInfo().observe(this) { user ->
            if (user == null) {
                dismissLoading()
            } else if (user.remaining_times > 0) {
                viewModel.createImageOrder(listOf(photo.photo_id)).observe(this) { result ->
                    dismissLoading()
                    if (result != null) {
                        photo.carted = false
                        photo.paid = true
                        photoInfoDao.update(photo)
                        startActivity(Intent(this, OrderListActivity::class.java).putExtra("bean", result))
                    }
                }
            } else {
                viewModel.createPackageOrder(1, listOf(photo.photo_id), true).observe(this) { result ->
                    dismissLoading()
                    if (result != null) {
                        startActivity(Intent(this, PayActivity::class.java)
                            .putExtra("order_id", result.order_id)
                            .putExtra("paid_fee", result.paid_fee)
                            .putExtra("discounts", result.discounts)
                            .putExtra("photo_info", photo)
                            .putIntegerArrayListExtra("selected_id_list", arrayListOf(photo.photo_id)))
                    }
                }
            }
        }
    }
}
