/*
 * Shows one photo inside a swipeable pager of the photos from the same query, and lets the user
 * share it, add it to or remove it from the cart, open the pay dialog or start a purchase.
 * initView reads the starting photo from the intent and stamps its browse time. It then sets up
 * the pager and subscribes to LiveData queries that fill photoList, move the pager to the starting
 * photo, update the cart badge and replace photoInfo with its latest database row. initData wires
 * the click handlers and a page callback that makes photoInfo the selected page's photo. The
 * inherited photoInfo is the shared current-photo state that every handler reads and writes back
 * through photoInfoDao.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import app.dialogs.DeleteDialog
import app.lifecycle.throttleClick as clickWithDebounce
import app.gallery2.PhotoPagerAdapter
import kotlin.math.abs
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.detail.BaseDetailActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ActivityPhotoDetailsBinding
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.main.refine.BlurActivity
import online.calrotec.`as`.salt.ui.share.ShareActivity
import com.lxj.xpopup.XPopup
import app.state.AppConfig
import app.state.LanguageHelper
import app.util.PriceFormatter
import com.hjq.toast.Toaster

class PhotoDetailsActivity : BaseDetailActivity<ActivityPhotoDetailsBinding>(ActivityPhotoDetailsBinding::inflate) {
    private lateinit var pagerAdapter: PhotoPagerAdapter
    /**
     * Mirrors the latest query result so onPageSelected can turn a page index into a PhotoInfo; it
     * stays empty until the first emission.
     */
    private val photoList = ArrayList<PhotoInfo>()
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var categoryKey:String? = null
    /**
     * Read from the intent with a default of true; it picks the blur type and is forwarded to
     * BlurActivity.
     */
    private var isFirst = true

    override fun initData() {
        // Each handler goes through the aliased throttleClick with 1000. Share sends the photo URL
        // and its photo_id as a string.
        binding.actionBar.ivShare.clickWithDebounce(1000) {
            val intent = Intent(this, ShareActivity::class.java)
            intent.putExtra("url", photoInfo.url)
            intent.putExtra("unique_code", photoInfo.photo_id.toString())
            startActivity(intent)
        }

        binding.ivCart1.clickWithDebounce(1000) {
            showPayDialog()
        }

        binding.tvCart.clickWithDebounce(1000) {
            onCartToggle(this)
        }

        binding.tvPurchase.clickWithDebounce(1000) {
            checkPaidAndPurchase()
        }

        // 设置ViewPager2的页面变化回调函数
         pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // 当页面滚动时调用
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // 当页面选中时调用
            override fun onPageSelected(position: Int) {
                // 设置当前选中的照片为选中位置对应的照片
                photoInfo = photoList[position]
                // Positions start at 0, so the title counts from 1: position 2 in a list of 5
                // formats with 3 and 5.
                binding.actionBar.tvTitle.text = String.format(getString(R.string.K0), position + 1, photoList.size)
                // ivPhoto only becomes visible during the cart animation; loading the new photo
                // into it keeps the animated image matched to the current page.
                binding.ivPhoto.visibility = View.INVISIBLE
                Glide.with(binding.ivPhoto.context).load(photoInfo.url).into(binding.ivPhoto)
                // The cart button is hidden once the photo is carted or paid, so onCartToggle only
                // sees carted photos through the removal path.
                if(photoInfo.carted || photoInfo.paid){
                    binding.tvCart.visibility = View.INVISIBLE
                }else{
                    binding.tvCart.visibility = View.VISIBLE
                }
                // A non-empty size list is read at indexes 0 and 1, so it is expected to hold two
                // entries.
                if(photoInfo.size.isNotEmpty()){
                    // Photos in category "ID-PHOTO" use format C2; all others use B2.
                    if(photoInfo.category_key == "ID-PHOTO"){
                        binding.tvSize.text = String.format(getString(R.string.C2), photoInfo.size[0],photoInfo.size[1])
                    }else{
                        binding.tvSize.text = String.format(getString(R.string.B2), photoInfo.size[0],photoInfo.size[1])
                    }
                }
            }

            // 当页面滚动状态改变时调用
            override fun onPageScrollStateChanged(state: Int) {
                // 如果页面滚动状态为空闲且当前照片未支付
                if (state == 0 && !photoInfo.paid) {
                    // 设置当前照片的浏览时间
                    photoInfo.browse_time = System.currentTimeMillis()
                    // 更新当前照片
                    photoInfoDao.update(photoInfo)
                }
            }
        }

        // 给viewPager2注册页面变化回调函数
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)


    }
    override fun isLightStatusBar(): Boolean {
        return true
    }
    override fun isSecureWindow(): Boolean {
        return true
    }
    override fun onDestroy() {
        // 取消viewPager2的页面变化回调函数
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        pageChangeCallback = null
        super.onDestroy()
    }
    private lateinit var pageTransformer: ViewPager2.PageTransformer
    init {
        // The offset from centre drives both shift and scale: at position 0.5 the page moves 250
        // down and 175 right and scales to 0.5. At 1 the scale is already 0, and beyond 1 it is
        // forced to 0 instead of turning negative.
        pageTransformer = ViewPager2.PageTransformer { page, position ->
            // position是当前页面相对于屏幕中点的位置，-1为屏幕左边，1为屏幕右边
            val absPosition = abs(position)
            page.translationY = absPosition * 500
            page.translationX = absPosition * 350
            // 设置缩放，超出一屏的页面缩放为0
            val scaleFactor = 1 - absPosition
            page.scaleX = if (absPosition > 1) 0f else scaleFactor
            page.scaleY = if (absPosition > 1) 0f else scaleFactor

        }
    }

    override fun initView() {
        // The cast fails if the "photo_info" extra is missing or of another type.
        val info = intent.getSerializableExtra("photo_info") as PhotoInfo
        photoInfo = info
        categoryKey = intent.getStringExtra("category_key")
        isFirst = intent.getBooleanExtra("is_first", true)
        // The blur request runs only when the token equals "B", the photo's label_id is in
        // selectedOrder and refine is unpaid. The type is "NORMAL" on the first visit and
        // "GRADIENT" after that.
        if(AppConfig.token == "B" && AppConfig.selectedOrder.contains(photoInfo.label_id) && !photoInfo.refine_paid){
            val type =if(isFirst)"NORMAL" else "GRADIENT"
            viewModel.blur(photoInfo.photo_id, type).observe(this, Observer {response->
                response?.let {
                    // The returned URL is preloaded before BlurActivity opens with that URL,
                    // isFirst and the photo.
                    Glide.with(this).load(it.url).preload()
                    val activity = Intent(this, BlurActivity::class.java)
                    activity.putExtra("url",it.url)
                    activity.putExtra("is_first",isFirst)
                    activity.putExtra("photo_info",photoInfo)
                    startActivity(activity)
                }
            })

        }
        // The share icon is made visible only here, when the language is Chinese.
        if(LanguageHelper.isChinese()){
            binding.actionBar.ivShare.visibility = View.VISIBLE
        }
        // The hint takes three prices; without three it is left out.
        if (AppConfig.selectedIds.size > 2) binding.tvPriceSuggest.text = String.format(getString(R.string.J1),PriceFormatter.formatYuan(AppConfig.selectedIds[0]),PriceFormatter.formatYuan(AppConfig.selectedIds[1]),PriceFormatter.formatYuan(AppConfig.selectedIds[2]))
        Glide.with(this).load(photoInfo.url).into(binding.ivPhoto)
        // This is the same unpaid-only browse-time stamp that onPageScrollStateChanged applies
        // after a swipe.
        if(!photoInfo.paid){
            photoInfo.browse_time = System.currentTimeMillis()
            photoInfoDao.update(photoInfo)
        }
        pagerAdapter = PhotoPagerAdapter(this)

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setPageTransformer(pageTransformer)
        // The defaults are an empty task id and image id -1 when nothing is stored.
        val task_id = DataStoreManager.getData("task_id", "")
        val image_id = DataStoreManager.getData("image_id", -1)
        // A non-null category key selects the three-argument query that also filters by category.
        if(categoryKey != null){
            photoInfoDao.queryPhotoListLiveData(image_id,task_id,categoryKey!!).observe(this) {
                photoList.clear()
                photoList.addAll(it)

                // The adapter and pager are updated only when the starting photo appears in the
                // result. setCurrentItem with false jumps to it without animating, and the title
                // repeats the 1-based count used in onPageSelected.
                it.forEachIndexed { index, info ->
                    if (info.photo_id == photoInfo.photo_id) {
                        pagerAdapter.setPhotos(it)
                        binding.viewPager.setCurrentItem(index, false)
                        binding.actionBar.tvTitle.text = String.format(getString(R.string.K0), index + 1, it.size)
                    }
                }
            }
        }else{
            photoInfoDao.queryPhotoListLiveData(image_id,task_id).observe(this) {
                photoList.clear()
                photoList.addAll(it)

                it.forEachIndexed { index, info ->
                    if (info.photo_id == photoInfo.photo_id) {
                        pagerAdapter.setPhotos(it)
                        binding.viewPager.setCurrentItem(index, false)
                        binding.actionBar.tvTitle.text = String.format(getString(R.string.K0), index + 1, it.size)
                    }
                }
            }
        }
        // The badge is hidden for an empty cart and otherwise shows the item count.
        photoInfoDao.queryCartListLiveData().observe(this) { list ->
            if (list.isEmpty()) {
                binding.tvCartCount1.visibility = View.GONE
            } else {
                binding.tvCartCount1.visibility = View.VISIBLE
                binding.tvCartCount1.text = list.size.toString()
            }
        }

        // Replaces photoInfo with the freshly emitted row whose photo_id matches, so database
        // writes made elsewhere update the cart button and size text. return@observe ends the scan
        // at the first match.
        photoInfoDao.queryAllListLiveData().observe(this) { list ->
            list.forEach {
                if(it.photo_id == photoInfo.photo_id){
                    photoInfo = it
                    if(it.carted || it.paid){
                        binding.tvCart.visibility = View.INVISIBLE
                    }else{
                        binding.tvCart.visibility = View.VISIBLE
                    }
                    if(it.size.isNotEmpty()){
                        if(it.category_key == "ID-PHOTO"){
                            binding.tvSize.text = String.format(getString(R.string.C2), it.size[0],it.size[1])
                        }else{
                            binding.tvSize.text = String.format(getString(R.string.B2), it.size[0],it.size[1])
                        }
                    }
                    return@observe
                }

            }


        }

    }


    /**
     * 加入或从购物车中移除照片
     */
    private fun onCartToggle(activity: PhotoDetailsActivity) {
        /**
         * 加入购物车时，判断购物车中照片数量是否已达到15张
         */
        if(!activity.photoInfo.carted && activity.photoInfoDao.queryCartList().size >= 15){
            // The 15-item limit, counted by a direct queryCartList call, applies only when adding;
            // removing is never blocked.
            Toaster.show("购物车中的照片数量太多了，请「支付」或「删除」后再加入新的照片")
            return
        }
        /**
         * 加入购物车时，如果照片还没加入购物车，则执行加入购物车动画
         */
        if(!activity.photoInfo.carted){
            activity.binding.ivPhoto.visibility = View.VISIBLE
            // Swiping stays disabled while the photo animates, so photoInfo cannot change before
            // onAnimationEnd writes it.
            activity.binding.viewPager.isUserInputEnabled = false
            //执行动画
            val animation = AnimationUtils.loadAnimation(activity, R.anim.d)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // The cart state is saved only after the animation finishes: it sets carted,
                // stamps cart_time, updates the row, hides the image and reports "PHOTO-CAR"
                // through viewModel.behavior.
                override fun onAnimationEnd(animation: Animation) {
                    activity.photoInfo.carted = true
                    activity.photoInfo.cart_time = System.currentTimeMillis()
                    activity.photoInfoDao.update(activity.photoInfo)
                    activity.binding.ivPhoto.visibility = View.INVISIBLE
                    activity.viewModel.behavior("PHOTO-CAR", activity.photoInfo.photo_id)
                    activity.binding.viewPager.isUserInputEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            activity.binding.ivPhoto.startAnimation(animation)
        }else{
        /**
         * 从购物车中移除照片时，弹出对话框，确认是否删除照片
         */
            val deleteDialog = DeleteDialog(activity)
            // The dialog ignores the back key and outside touches, so it closes only through its
            // own actions. Removal happens only through its delete listener.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(deleteDialog)
                .show()
            deleteDialog.setOnDelete {
                removeFromCart(activity)
            }
        }

    }

    /**
     * Clears both carted and selected and saves the row; the queryAllListLiveData observer then
     * shows the cart button again if the query re-emits.
     */
    private fun removeFromCart(activity: PhotoDetailsActivity){
        activity.photoInfo.carted = false
        activity.photoInfo.selected = false
        activity.photoInfoDao.update(activity.photoInfo)
    }
}
