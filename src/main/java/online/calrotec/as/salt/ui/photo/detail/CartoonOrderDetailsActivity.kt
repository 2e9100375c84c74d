/*
 * Shows the cartoon avatar photos passed in the launching intent as a swipeable pager and keeps
 * the toolbar title in step with the selected page. It also lets the user order the photo
 * currently on screen at an additional price. Tapping the save area asks the view model to create
 * an order for that photo's id, then opens the payment screen with request code 222. A successful
 * result carrying data from that screen is handed back to this activity's caller, and the activity
 * closes. initView must run before initData, because the page callback and the click handler read
 * cartoonInfo and currentIndex, which initView sets.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.lifecycle.throttleClick as singleClick
import app.util.PriceFormatter
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ActivityCartoonOrderDetailsBinding
import online.calrotec.`as`.salt.models.OrderAdditionalCartoonAvatar
import online.calrotec.`as`.salt.ui.pay.PayActivity
import com.chad.library.adapter4.QuickAdapterHelper
import app.gallery2.BeanPhotoAdapter
import app.state.AppConfig

class CartoonOrderDetailsActivity : BaseActivity<ActivityCartoonOrderDetailsBinding>(ActivityCartoonOrderDetailsBinding::inflate) {

    private lateinit var cartoonInfo: OrderAdditionalCartoonAvatar
    private val viewModel: CartoonDetailsViewModel by viewModels()


    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        binding.toolbar.tvTitle.text = getString(R.string.S2)
        // The cast throws if "cartoon_info" is missing or holds another type.
        cartoonInfo = intent.getSerializableExtra("cartoon_info") as OrderAdditionalCartoonAvatar
        // Falls back to -1 when the "index" extra is absent.
        currentIndex = intent.getIntExtra("index", -1)

        adapter = BeanPhotoAdapter()
        binding.pager.adapter = QuickAdapterHelper.Builder(adapter).build().adapter
        binding.pager.offscreenPageLimit = 1
        adapter.submitList(cartoonInfo.photos)
        // Passing false jumps straight to the starting page without a scroll animation.
        binding.pager.setCurrentItem(currentIndex!!, false)

        // The position is shown one-based, so index 2 of 5 photos formats 3 and 5 into the K0
        // string.
        binding.toolbar.tvTitle.text = getString(R.string.K0)
            .format(currentIndex!! + 1, cartoonInfo.photos.size)

        // When avatarParams is null, 380 is used here and 200 below. This first price is drawn
        // struck through, next to the additional price.
        binding.saveText1.text = PriceFormatter.formatYuan(AppConfig.avatarParams?.single_price ?: 380)
        binding.saveText1.paintFlags =
            binding.saveText1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.saveText2.text = getString(R.string.z).format(
            PriceFormatter.formatYuan(AppConfig.avatarParams?.order_additional_price ?: 200)
        )


    }

    override fun initData() {

        // The click goes through the imported throttleClick with an argument of 1000.
        binding.llSave.singleClick(1000) {
            startOrder()
        }


        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(p: Int, po: Float, poi: Int) {}
            override fun onPageScrollStateChanged(s: Int) {}

            // Updating currentIndex here makes startOrder order the photo that is currently
            // visible.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                binding.toolbar.tvTitle.text = getString(R.string.K0)
                    .format(position + 1, cartoonInfo.photos.size)
            }


        }
        // The callback is kept in a field so onDestroy can unregister the same instance.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback!!)
    }


    private fun startOrder() {
        showLoading(getString(R.string.w1))
        // Loading is dismissed whether or not a response arrives. A null response just leaves the
        // user on this screen.
        viewModel.createCartoonAvatarOrder(cartoonInfo.photos[currentIndex!!].photo_id).observe(this) { response ->
            // 处理响应
            if(response != null) {
                val intent = Intent(this, PayActivity::class.java)
                intent.putExtra("order_id", response.order_id)
                intent.putExtra(
                    "photo_info", PhotoInfo().apply {
                        photo_id = cartoonInfo.photos[currentIndex!!].photo_id
                        category_key = "CARTOON"
                    }
                )
                intent.putExtra("from_order", true)
                intent.putExtra("paid_fee", response.paid_fee)
                intent.putExtra("discounts", response.discounts)
                // This request code is checked again in onActivityResult.
                startActivityForResult(intent,222)
            }

            dismissLoading()
        }
    }


    private lateinit var adapter: BeanPhotoAdapter
    private var currentIndex: Int? = null
    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK that carries data is relayed, and the payment screen's intent is passed
        // to the caller unchanged.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == 222) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onDestroy() {
        // The !! relies on initData having registered the callback.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        pageChangeCallback = null
        super.onDestroy()
    }
}
