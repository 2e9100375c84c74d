/*
 * Shows the user's cartoon history photos in a pager, starting at the photo passed in the intent,
 * and lets the user pay to save the photo on screen. initView sets the adapter over photoList,
 * then watches the history query; once the opened photo is found, it fills the list and jumps to
 * that page. The page callback from initData keeps mPhotoInfo and the title in step with the
 * visible page. Save creates an order for mPhotoInfo and opens payment with the result.
 */
package online.calrotec.`as`.salt.ui.history.detail

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.state.AppConfig
import app.lifecycle.throttleClick as clickWithDebounce
import app.photo2.PhotoAdapter
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.PagerSaveBinding as ActivityCartoonHistoryDetailsBinding
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import online.calrotec.`as`.salt.ui.pay.PayActivity
import online.calrotec.`as`.salt.ui.photo.detail.CartoonDetailsViewModel
import app.util.PriceFormatter
import com.chad.library.adapter4.QuickAdapterHelper as AdapterWrapper
import toast.ToastUtils

class HistoryCartoonDetailsActivity : BaseActivity<ActivityCartoonHistoryDetailsBinding>(ActivityCartoonHistoryDetailsBinding::inflate) {

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    private val viewModel by viewModels<CartoonDetailsViewModel>()
    /**
     * Stays empty until the history query contains the opened photo; initAdapter submits this same
     * list to the adapter.
     */
    private val photoList = ArrayList<PhotoInfo>()
    /**
     * Starts as the intent's photo, is swapped for the matching database row, then follows each
     * selected page; save and payment read it.
     */
    private lateinit var mPhotoInfo: PhotoInfo
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var mAdapter: PhotoAdapter

    private fun onSaveClicked() {
        // A paid photo gets a toast and no order.
        if (mPhotoInfo.paid) {
            ToastUtils.show(getString(R.string.photo_already_paid))
            return
        }

        showLoading(getString(R.string.creating_order))
        viewModel.createCartoonAvatarOrder(mPhotoInfo.photo_id).observe(this, Observer { onOrderCreated(it) })
    }

    private fun onOrderCreated(it: CreatePackageOrderResponse?) {
        // A null response opens no payment screen, but loading is dismissed either way.
        if (it != null) {
            val intent = Intent(this, PayActivity::class.java)
            intent.putExtra("order_id", it.order_id)
            intent.putExtra("photo_info", mPhotoInfo)
            intent.putExtra("from_order", false)
            intent.putExtra("paid_fee", it.paid_fee)
            intent.putExtra("discounts", it.discounts)
            startActivity(intent)
        }
        dismissLoading()
    }

    override fun initData() {
        binding.save.clickWithDebounce(1000) { onSaveClicked() }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                mPhotoInfo = photoList[position]

                // position is zero-based, so page 0 of 5 shows 1 and 5.
                binding.actionBar.tvTitle.text = String.format(getString(R.string.page_indicator), position + 1, photoList.size)
            }

        }
        binding.pager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun initAdapter() {
        val adapter = PhotoAdapter()
        this.mAdapter = adapter
        val adapterWrapper =
            AdapterWrapper.Builder(adapter)
                .build()

        val viewPager2 = binding.pager
        viewPager2.adapter = adapterWrapper.adapter
        viewPager2.offscreenPageLimit = 1
        mAdapter.submitList(photoList)
    }

    override fun onDestroy() {
        // Unregistered and cleared before super so the pager drops the callback, which refers to
        // this activity.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        pageChangeCallback = null
        super.onDestroy()
    }

    override fun initView() {
        mPhotoInfo = intent.getSerializableExtra("photo_info") as PhotoInfo

        initAdapter()

        // Load the history list and jump to the page of the opened photo
        photoInfoDao2.queryHistoryPhotoListLiveData("CARTOON").observe(this, Observer {
            // return@forEachIndexed only ends the current element's lambda, so later elements are
            // still checked; if the opened photo is absent, photoList is left unchanged.
            it.forEachIndexed { index, info ->
                if (info.photo_id == mPhotoInfo.photo_id) {
                    mPhotoInfo = info
                    photoList.clear()
                    photoList.addAll(it)
                    mAdapter.notifyDataSetChanged()
                    // false jumps straight to the page without a scroll animation.
                    binding.pager.setCurrentItem(index, false)
                    binding.actionBar.tvTitle.text = String.format(getString(R.string.page_indicator), index + 1, photoList.size)
                    return@forEachIndexed
                }
            }
        })

        // 380 is used when avatarParams or its single_price is null.
        binding.save.text = String.format(getString(R.string.save_with_price), PriceFormatter.formatYuan(AppConfig.avatarParams?.single_price ?: 380))
    }
}
