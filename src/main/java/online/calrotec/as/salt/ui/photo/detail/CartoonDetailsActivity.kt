/*
 * Shows the cartoon photos of the stored image_id and task_id in a ViewPager2, one page each, kept
 * live from the Room query. The title follows the page shown, and save buys the photo on the
 * current page. Buying creates an order on the server and opens PayActivity with photo_info and
 * from_order false. Once paid, PayActivity marks the row paid, fetches its cartoon details and
 * opens the order list.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.content.Intent
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.lifecycle.throttleClick
import app.photo2.PhotoAdapter
import app.state.AppConfig
import app.ui.binding.CartoonEditBinding
import app.util.PriceFormatter
import com.chad.library.adapter4.QuickAdapterHelper
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.pay.PayActivity
import toast.ToastUtils

/** The cartoon avatars of the current make (this image and task), one page each, each for sale. */
class CartoonDetailsActivity : BaseActivity<CartoonEditBinding>(CartoonEditBinding::inflate) {
    private val viewModel by viewModels<CartoonDetailsViewModel>()
    private val adapter = PhotoAdapter()
    /**
     * The latest list from the query, kept so that save can find the photo of the current page.
     */
    private var photos: List<PhotoInfo> = emptyList()

    override fun isLightStatusBar() = true

    override fun isSecureWindow() = true

    override fun initView() {
        binding.pager.adapter = QuickAdapterHelper.Builder(adapter).build().adapter
        // The price is AppConfig.avatarParams.single_price, or 380 when no params are loaded,
        // formatted by PriceFormatter.formatYuan.
        binding.save.text = String.format(getString(R.string.save_with_price),
            PriceFormatter.formatYuan(AppConfig.avatarParams?.single_price ?: 380))
    }

    override fun initData() {
        // image_id is read with an int key and task_id with a string key; the defaults -1 and ""
        // are used when either was never stored.
        photoInfoDao.queryPhotoListLiveData(DataStoreManager.getData("image_id", -1), DataStoreManager.getData("task_id", ""))
            .observe(this) {
                photos = it
                adapter.submitList(it)
                // Refreshes the title whenever the rows change, such as a photo marked paid, not
                // only on a page change.
                showPage(binding.pager.currentItem)
            }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
    }

    override fun initListener() {
        binding.actionBar.ivBack.setOnClickListener { finish() }
        // getOrNull ignores the click when the list is empty or the page index is past its end.
        binding.save.throttleClick(1000) { buy(photos.getOrNull(binding.pager.currentItem) ?: return@throttleClick) }
    }

    private fun showPage(position: Int) {
        // The page is shown one-based: index 2 of 5 photos passes 3 and 5 to R.string.K0. An empty
        // list leaves the title unchanged.
        if (photos.isNotEmpty()) binding.actionBar.tvTitle.text = String.format(getString(R.string.K0), position + 1, photos.size)
    }

    private fun buy(photo: PhotoInfo) {
        // An already paid photo only shows a toast, so no second order is created for it.
        if (photo.paid) {
            ToastUtils.show(getString(R.string.photo_already_paid))
            return
        }
        showLoading(getString(R.string.w1))
        viewModel.createCartoonAvatarOrder(photo.photo_id).observe(this) {
            dismissLoading()
            // A null reply just removes the loading dialog; nothing else happens.
            if (it != null) {
                startActivity(Intent(this, PayActivity::class.java)
                    .putExtra("order_id", it.order_id)
                    .putExtra("photo_info", photo)
                    .putExtra("from_order", false)
                    .putExtra("paid_fee", it.paid_fee)
                    .putExtra("discounts", it.discounts))
            }
        }
    }
}
