/*
 * Shows history photos in a swipeable pager and lets the user share, cart, un-cart or buy the
 * photo on screen. initView reads the opened photo from the intent, attaches the pager to
 * historyPhotos and subscribes to three DAO LiveData streams that refill the list, the cart badge
 * and the current photo's cart button and size text. initData then adds throttled click handlers
 * and the page callback. Page changes and database emissions both pass a photo to selectPhoto, and
 * the handlers afterwards read the inherited photoInfo.
 */
package online.calrotec.`as`.salt.ui.history.detail

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import adapter.AiPhotoAdapter
import app.dialogs.DeleteDialog
import app.lifecycle.ClickHelper
import app.state.AppConfig
import app.state.LanguageHelper
import toast.ToastUtils
import app.util.PriceFormatter
import com.bumptech.glide.Glide
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.detail.BaseDetailActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ProductDetailBinding as ActivityHistoryDetailsBinding
import online.calrotec.`as`.salt.ui.share.ShareActivity
import com.chad.library.adapter4.QuickAdapterHelper
import com.lxj.xpopup.XPopup

class HistoryDetailsActivity : BaseDetailActivity<ActivityHistoryDetailsBinding>(ActivityInflater) {

    /**
     * Backing list for the pager, ordered half-body, whole-body, then ID photos. The history
     * observer refills it in place, and onPageSelected indexes it by page position.
     */
    private val historyPhotos: ArrayList<PhotoInfo> = ArrayList()

    private lateinit var mAdapter: AiPhotoAdapter
    /**
     * Kept so onDestroy can unregister the same instance; it is non-null only from initData until
     * onDestroy.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initData() {
        // Each button handler ignores taps within 1000 ms of the previous one. Share passes the
        // current photo's URL and its id as a string.
        ClickHelper.throttleClick(binding.actionBar.ivShare, 1000, false) {
            val intent = Intent(this@HistoryDetailsActivity, ShareActivity::class.java)
            intent.putExtra("url", photoInfo.url)
            intent.putExtra("unique_code", photoInfo.photo_id.toString())
            startActivity(intent)
        }
        ClickHelper.throttleClick(binding.cartIcon, 1000, false) {
            showPayDialog()
        }
        ClickHelper.throttleClick(binding.cart, 1000, false) {
            // The cart holds at most 15 photos. With 15 already in it, tapping on a photo not yet
            // carted only shows the toast, while a photo already carted still reaches the removal
            // branch below.
            if (!photoInfo.carted && photoInfoDao.queryCartList().size >= 15) {
                ToastUtils.show("购物车中的照片数量太多了，请「支付」或「删除」后再加入新的照片")
                return@throttleClick
            }
            if (!photoInfo.carted) {
                // The overlay image plays the add-to-cart animation. Swiping is blocked meanwhile
                // because onAnimationEnd reads photoInfo only when the animation finishes, and a
                // page change could have pointed it at another photo.
                binding.photo.visibility = View.VISIBLE
                binding.viewPager.isUserInputEnabled = false
                val animation = AnimationUtils.loadAnimation(this@HistoryDetailsActivity, R.anim.d)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The cart flag and time are saved only after the animation ends. The cart
                        // button and badge are left to the LiveData observers in initView rather
                        // than changed here.
                        photoInfo.carted = true
                        photoInfo.cart_time = System.currentTimeMillis()
                        photoInfoDao.update(photoInfo)
                        binding.photo.visibility = View.INVISIBLE
                        binding.viewPager.isUserInputEnabled = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                binding.photo.startAnimation(animation)
            } else {
                // Removal asks first, and neither back nor an outside touch dismisses the dialog.
                // Clearing carted also clears selected.
                val deleteDialog = DeleteDialog(this@HistoryDetailsActivity)
                XPopup.Builder(this@HistoryDetailsActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(deleteDialog)
                    .show()
                deleteDialog.setOnDelete {
                    photoInfo.carted = false
                    photoInfo.selected = false
                    photoInfoDao.update(photoInfo)
                }
            }
        }
        ClickHelper.throttleClick(binding.purchase, 1000, false) { checkPaidAndPurchase() }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // position indexes historyPhotos directly, so this list must stay in step with
                // what the adapter shows.
                selectPhoto(historyPhotos[position])
                // The title counts from one: page index 2 of 5 photos is formatted with 3 and 5.
                binding.actionBar.tvTitle.text = String.format(getString(R.string.K0), position + 1, historyPhotos.size)
                // The overlay is hidden and reloaded with the new photo's image, so the next cart
                // animation shows the photo on screen.
                binding.photo.visibility = View.INVISIBLE
                Glide.with(this@HistoryDetailsActivity).load(photoInfo.url).into(binding.photo)
                if (!photoInfo.carted && !photoInfo.paid) {
                    // 未添加到购物车 且未购买, 显示添加到购物车按钮
                    binding.cart.visibility = View.VISIBLE
                } else {
                    // 或者已经添加了 或 已经购买
                    binding.cart.visibility = View.INVISIBLE
                }
                // A non-empty size must hold at least two values, used as the first and second
                // format arguments. ID photos use a different string than body photos.
                if (photoInfo.size.isNotEmpty()) {
                    if (photoInfo.category_key == "ID-PHOTO") {
                        // 证件照
                        binding.size.text = String.format(getString(R.string.C2), photoInfo.size[0], photoInfo.size[1])
                    } else {
                        binding.size.text = String.format(getString(R.string.B2), photoInfo.size[0], photoInfo.size[1])
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroy() {
        // The non-null assertion assumes initData has run. Unregistering before super.onDestroy
        // releases the callback, which captures this activity.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        pageChangeCallback = null
        super.onDestroy()
    }

    override fun initView() {
        // The extra must be a PhotoInfo; if it is absent or of another type, the cast throws and
        // the screen cannot open.
        val photoInfo = intent.getSerializableExtra("photo_info") as PhotoInfo
        selectPhoto(photoInfo)
        // Sharing is offered only when the app language is Chinese; otherwise the button keeps its
        // layout visibility.
        if (LanguageHelper.isChinese()) {
            binding.actionBar.ivShare.visibility = View.VISIBLE
        }

        // The hint needs three prices; without them (the price request failed) it stays empty.
        if (AppConfig.selectedIds.size > 2) binding.priceSuggest.text = String.format(
            getString(R.string.J1),
            PriceFormatter.formatYuan(AppConfig.selectedIds[0]),
            PriceFormatter.formatYuan(AppConfig.selectedIds[1]),
            PriceFormatter.formatYuan(AppConfig.selectedIds[2])
        )

        // Loads the opened photo into the overlay before any page is selected.
        Glide.with(this).load(this.photoInfo.url).into(binding.photo)

        mAdapter = AiPhotoAdapter()
        val adapterWrapper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.viewPager.adapter = adapterWrapper.adapter
        // Keeps one page on each side of the current one ready.
        binding.viewPager.offscreenPageLimit = 1

        // The adapter gets historyPhotos while it is still empty; the history observer fills it
        // later.
        mAdapter.submitList(historyPhotos)

        // The emitted list is ignored. Each change requeries the three categories, refills
        // historyPhotos in place and redraws the whole pager.
        photoInfoDao.queryHistoryListLiveData().observe(this, LiveDataObserver {
            historyPhotos.clear()
            historyPhotos.addAll(photoInfoDao.queryHistoryPhotoList("HALF-BODY"))
            historyPhotos.addAll(photoInfoDao.queryHistoryPhotoList("THE-WHOLE-BODY"))
            historyPhotos.addAll(photoInfoDao.queryHistoryPhotoList("ID-PHOTO"))
            mAdapter.notifyDataSetChanged()
            for ((index, it) in historyPhotos.withIndex()) {
                // The pager is moved only when the open photo is still in history; the jump does
                // not animate.
                if (it.photo_id == this.photoInfo.photo_id) {
                    // There is no break, so if the id occurs more than once the last match wins.
                    // The title is also set here because jumping to the item already shown may not
                    // trigger onPageSelected.
                    binding.viewPager.setCurrentItem(index, false)
                    binding.actionBar.tvTitle.text = String.format(getString(R.string.K0), index + 1, historyPhotos.size)
                }
            }
        })
        photoInfoDao.queryCartListLiveData().observe(this, LiveDataObserver {
            // An empty cart hides the badge with GONE, so it takes no layout space; otherwise the
            // badge shows the count, such as 3.
            if (it.isEmpty()) {
                binding.cartCount.visibility = View.GONE
            } else {
                binding.cartCount.visibility = View.VISIBLE
                binding.cartCount.text = it.size.toString()
            }
        })
        photoInfoDao.queryAllListLiveData().observe(this, LiveDataObserver {
            // The loop variable shadows the property, so this.photoInfo here is the inherited
            // current photo, matched by id.
            for (photoInfo in it) {
                if (photoInfo.photo_id == this.photoInfo.photo_id) {
                    selectPhoto(photoInfo)
                    // Same visibility and size rules as onPageSelected, but taken from the fresh
                    // database row, so changes saved by the cart handlers show without a page
                    // change.
                    if (photoInfo.carted || photoInfo.paid) {
                        // 已经添加了 或 已经购买
                        binding.cart.visibility = View.INVISIBLE
                    } else {
                        binding.cart.visibility = View.VISIBLE
                    }
                    if (photoInfo.size.isNotEmpty()) {
                        if (photoInfo.category_key == "ID-PHOTO") {
                            // 证件照
                            binding.size.text = String.format(getString(R.string.C2), photoInfo.size[0], photoInfo.size[1])
                        } else {
                            binding.size.text = String.format(getString(R.string.B2), photoInfo.size[0], photoInfo.size[1])
                        }
                    }
                    break
                }
            }
        })
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isSecureWindow(): Boolean {
        return true
    }
}
