/*
 * Shows one photo's detail screen: the photo arrives as a serialized PhotoInfo extra, is drawn
 * into two image views, and is then kept in step with the database row for the stored image and
 * task ids. initData must set photoInfo before initView's click handlers read it. That field is
 * replaced whenever the row emits, so the share, cart and purchase actions act on the latest copy.
 * Cart changes and browse time are written back through photoInfoDao, and each cart addition is
 * reported through viewModel.behavior once its animation ends.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.dialogs.DeleteDialog
import app.lifecycle.throttleClick as setOnDebouncedClick
import app.state.AppConfig
import app.state.LanguageHelper
import app.util.PriceFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.detail.BaseDetailActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ActivityPhotoDetailBinding
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.main.refine.BlurActivity
import online.calrotec.`as`.salt.ui.share.ShareActivity
import com.lxj.xpopup.XPopup
import toast.ToastUtils

class PhotoDetailActivity : BaseDetailActivity<ActivityPhotoDetailBinding>(ActivityPhotoDetailBinding::inflate) {

    override fun isSecureWindow(): Boolean = true

    override fun isLightStatusBar(): Boolean = true

    override fun initData() {
        binding.actionBar.ivShare.visibility = View.VISIBLE

        // The cast throws if the extra is missing or of another type, and every later step assumes
        // photoInfo was set here.
        photoInfo = intent.getSerializableExtra("photo_info") as PhotoInfo

        // All three conditions must hold: token equals "B", the photo's label is in selectedOrder,
        // and refine is unpaid. Then the blur result opens BlurActivity marked as a first visit.
        if (AppConfig.token == "B" && AppConfig.selectedOrder.contains(photoInfo.label_id) && !photoInfo.refine_paid) {
            viewModel.blur(photoInfo.photo_id, "NORMAL").observe(this) { response ->
                response?.let {
                    // Preloading warms Glide's cache with the returned image before BlurActivity
                    // is started with the same url.
                    Glide.with(this).load(it.url).preload()
                    val intent = Intent(this, BlurActivity::class.java)
                    intent.putExtra("url", it.url)
                    intent.putExtra("is_first", true)
                    intent.putExtra("photo_info", photoInfo)
                    startActivity(intent)
                }
            }
        }

        // The format takes three prices; without three the hint is left out.
        if (AppConfig.selectedIds.size > 2) binding.tvPriceSuggest.text = String.format(getString(R.string.J1),
            PriceFormatter.formatYuan(AppConfig.selectedIds.get(0)),
            PriceFormatter.formatYuan(AppConfig.selectedIds.get(1)),
            PriceFormatter.formatYuan(AppConfig.selectedIds.get(2)))

        // A custom target is used so the AI tag appears only after the bitmap is actually in
        // place, and only when LanguageHelper.isChinese() is true.
        Glide.with(this).asBitmap().load(photoInfo.url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.ivCustom.setImageBitmap(resource)
                if (LanguageHelper.isChinese()) {
                    binding.ivAiTag.visibility = View.VISIBLE
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        Glide.with(this).load(photoInfo.url).into(binding.ivPhoto)
        // Reads the first two entries of size; for example, [1200, 1600] fills both placeholders
        // of B2, and fewer entries throw.
        binding.tvSize.text = String.format(getString(R.string.B2), photoInfo.size.get(0), photoInfo.size.get(1))
        // The keys fall back to -1 and an empty task id when nothing is stored. Each non-null
        // emission replaces photoInfo, and the cart button shows only while the photo is neither
        // carted nor paid.
        photoInfoDao.queryFirstPhotoLiveData(DataStoreManager.getData("image_id", -1), DataStoreManager.getData("task_id", ""))
            .observe(this) { queryFirstPhotoInfo ->
                queryFirstPhotoInfo?.let {
                    photoInfo = it
                    if (!photoInfo.carted && !photoInfo.paid) {
                        binding.tvCart.visibility = View.VISIBLE
                    } else {
                        binding.tvCart.visibility = View.INVISIBLE
                    }
                }
            }
        // The badge follows the cart query: an empty list hides it entirely, and three rows show
        // "3".
        photoInfoDao.queryCartListLiveData().observe(this) { cartList ->
            if (cartList.isEmpty()) {
                binding.tvCartCount1.visibility = View.GONE
            } else {
                binding.tvCartCount1.visibility = View.VISIBLE
                binding.tvCartCount1.text = cartList.size.toString()
            }
        }

        // Record the browse time once the unpaid photo has been shown for two seconds
        if (!photoInfo.paid) {
            // Because this runs in lifecycleScope, leaving the screen within the two seconds
            // cancels the delay and nothing is written. The paid check uses the intent copy, but
            // the update writes whichever photoInfo is current after the delay.
            lifecycleScope.launch {
                delay(2000)
                photoInfo.browse_time = System.currentTimeMillis()
                photoInfoDao.update(photoInfo)
            }
        }
    }

    override fun initView() {
        binding.actionBar.ivShare.setOnDebouncedClick(1000) {
            startActivity(Intent(this, ShareActivity::class.java).apply {
                putExtra("url", photoInfo.url)
                putExtra("unique_code", photoInfo.photo_id.toString())
            })
        }
        binding.ivCart1.setOnDebouncedClick(1000) {
            showPayDialog()
        }
        binding.tvCart.setOnDebouncedClick(1000) {
            // The limit applies only to adding: with 15 photos already carted the toast shows and
            // the click ends, while at 14 the add goes ahead and makes 15.
            if (!photoInfo.carted) {
                val cartList = photoInfoDao.queryCartList()
                if (cartList.size >= 15) {
                    ToastUtils.show("购物车中的照片数量太多了，请「支付」或「删除」后再加入新的照片")
                    return@setOnDebouncedClick
                }
            }
            if (!photoInfo.carted) {
                binding.ivPhoto.visibility = View.VISIBLE

                val animation = AnimationUtils.loadAnimation(this, R.anim.d)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    // State is saved only after the animation ends, so carted, cart_time and the
                    // PHOTO-CAR report all follow the visible motion. ivPhoto is hidden again,
                    // ready for the next add.
                    override fun onAnimationEnd(animation: Animation) {
                        photoInfo.carted = true
                        photoInfo.cart_time = System.currentTimeMillis()
                        photoInfoDao.update(photoInfo)

                        binding.ivPhoto.visibility = View.INVISIBLE

                        viewModel.behavior("PHOTO-CAR", photoInfo.photo_id)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                binding.ivPhoto.startAnimation(animation)
            } else {
                // A photo already in the cart asks for confirmation instead. The dialog ignores
                // back presses and outside taps, and removeFromCart runs only from its delete
                // callback.
                val deleteDialog = DeleteDialog(this)
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(deleteDialog).show()
                deleteDialog.setOnDelete {
                    removeFromCart()
                }
            }
        }
        binding.tvPurchase.setOnDebouncedClick(1000) {
            checkPaidAndPurchase()
        }
    }

    /**
     * Clears selected as well as carted, so neither flag stays set once the photo leaves the cart,
     * and saves the change at once.
     */
    private fun removeFromCart() {
        photoInfo.carted = false
        photoInfo.selected = false
        photoInfoDao.update(photoInfo)
    }
}
