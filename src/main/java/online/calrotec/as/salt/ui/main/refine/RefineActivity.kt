/*
 * Shows a refine purchase screen. It displays the model picture and the cropped picture passed in
 * the launching intent, then plays a scripted finger-and-picture animation that ends by revealing
 * a blurred preview, and starts payment when the pay button is tapped. initView reads the intent
 * extras and the stored image id, starts the animation chain and requests the blurred image, while
 * initData wires the close and pay buttons. Payment runs as a chain of LiveData observers:
 * submitRefine requests a refine task, onMakeRefineResponse turns its photo_id into an order, and
 * onCreateOrderResponse opens PayActivity with the order fields. The animatorSet field holds only
 * the last stage of the chain, so onDestroy can stop it.
 */
package online.calrotec.`as`.salt.ui.main.refine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.lifecycle.throttleClick as m
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import app.ui.binding.ActivityRefineBinding
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.BlurResponse
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.MakeRefineResponse
import online.calrotec.`as`.salt.models.RefineBean
import online.calrotec.`as`.salt.ui.pay.PayActivity
import app.state.AppConfig
import app.util.PriceFormatter

class RefineActivity : BaseActivity<ActivityRefineBinding>(ActivityRefineBinding::inflate) {
    private val viewModel: RefineViewModel by viewModels()
    /**
     * Read from the refine_bean extra in initView. It is null when the extra is missing or is not
     * a RefineBean, and submitRefine dereferences it with !!.
     */
    private var refineBean: RefineBean? = null
    private var cropUrl: String? = null
    /**
     * Read from DataStoreManager under image_id, with -1 when nothing is stored, and sent with the
     * refine task request.
     */
    private var imageId: Int? = null
    /**
     * Assigned only in step 6 of the animation chain, so before that point onDestroy has nothing
     * to cancel. The earlier stages are never held here.
     */
    private var animatorSet: AnimatorSet? = null

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        binding.ivClose.setOnClickListener { finish() }
        binding.tvPay.m(1000) {
            submitRefine()
        }
    }

    /**
     * Sets the blurred preview into ivBlur, which stays hidden until step 8 of the animation. A
     * null response leaves ivBlur unchanged.
     */
    private fun loadBlurImage(it: BlurResponse?) {
        it ?: return
        Glide.with(binding.ivBlur.context)
            .load(it.url)
            .into(binding.ivBlur)
    }

    /**
     * Shows the loading dialog and starts the chain. The dialog is closed later by
     * onMakeRefineResponse on a null task or by onCreateOrderResponse. Both refineBean and imageId
     * must be non-null here, or !! throws.
     */
    private fun submitRefine() {
        showLoading(getString(R.string.refine_loading))
        viewModel.getMakeRefineTaskId(refineBean!!.model_id, imageId!!)
            .observe(this) {
                onMakeRefineResponse(it)
            }
    }

    /**
     * A null task response ends the chain and closes the loading dialog. Otherwise the task's
     * photo_id creates the package order, whose LiveData is observed in turn.
     */
    private fun onMakeRefineResponse(it: MakeRefineResponse?) {
        if (it == null) {
            dismissLoading()
            return
        }
        viewModel.createRefinePackageOrder(it.photo_id)
            .observe(this) { resp -> onCreateOrderResponse(resp) }
    }

    /**
     * A non-null order opens PayActivity with order_id, paid_fee, discounts and is_refine_pay set
     * to true. The loading dialog is dismissed in either case.
     */
    private fun onCreateOrderResponse(it: CreateRefineOrderResponse?) {
        if (it != null) {
            val intent = Intent(this, PayActivity::class.java)
            intent.putExtra("order_id", it.order_id)
            intent.putExtra("paid_fee", it.paid_fee)
            intent.putExtra("discounts", it.discounts)
            intent.putExtra("is_refine_pay", true)
            startActivity(intent)
        }
        dismissLoading()
    }

    override fun onDestroy() {
        // Listeners are removed before cancel because cancel delivers onAnimationEnd. Without
        // this, the end callback would hide the views, launch the blur reveal and start a Glide
        // load while the activity is being destroyed.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        refineBean = intent.getSerializableExtra("refine_bean") as? RefineBean
        cropUrl = intent.getStringExtra("crop_url")
        imageId = DataStoreManager.getData("image_id", -1)
        // Shows AppConfig.refinePrice formatted by PriceFormatter.formatYuan, or 980 when that
        // config value is null.
        binding.tvPrice.text =
            PriceFormatter.formatYuan(AppConfig.refinePrice ?: 980)
        Glide
            .with(binding.ivModel.context)
            .load(refineBean?.model_url)
            .into(binding.ivModel)
        Glide
            .with(binding.ivCrop.context)
            .load(cropUrl)
            .into(binding.ivCrop)
        // 1. 使用ObjectAnimator 做动画，让手指点击选中图片 1s
        val translationYAnimator = ObjectAnimator.ofFloat(binding.ivFinger, "translationY", 0f, -30f, 0f)
        translationYAnimator.duration = 1000 // 1s
        // Each stage starts the next one from its onAnimationEnd. The timeline runs finger tap 1s,
        // finger slide 0.8s, second tap with crop pulse 1s, then both pictures shrinking 0.5s, so
        // the pictures disappear about 3.3s after initView.
        translationYAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 2. 使用ObjectAnimator 做动画，让手指从左到右滑动 0.8s
                val translationXAnimator = ObjectAnimator.ofFloat(binding.ivFinger, "translationX", 0f, 550f)
                translationXAnimator.duration = 800 // 0.8s
                translationXAnimator.start()
                translationXAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 3. 使用ObjectAnimator 做动画，让手指点击选中图片 1s
                        val translationYAnimator = ObjectAnimator.ofFloat(binding.ivFinger, "translationY", 0f, -30f, 0f)
                        translationYAnimator.duration = 1000 // 1s
                        // The second tap and the crop pulse start together and both last 1s. Only
                        // the pulse's end moves the chain on.
                        translationYAnimator.start()
                        // 4. 使用ObjectAnimator 做动画，让选中图片闪动一下 1s
                        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivCrop, "scaleX", 1f, 0.9f, 1f)
                        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivCrop, "scaleY", 1f, 0.9f, 1f)
                        val scaleAnimatorSet = AnimatorSet()
                        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator)
                        scaleAnimatorSet.duration = 1000 // 1s
                        scaleAnimatorSet.start()
                        scaleAnimatorSet.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // 5. 使用ObjectAnimator 做动画，模型图片缩小并向右下角移动 0.5s
                                val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivModel, "scaleX", 1f, 0.3f)
                                val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivModel, "scaleY", 1f, 0.3f)
                                // The model shrinks to 30% while moving 200 px right and 100 px
                                // down. The crop below does the mirror image, and both sets run
                                // for 0.5s side by side.
                                val translationXAnimator = ObjectAnimator.ofFloat(binding.ivModel, "translationX", 0f, 200f)
                                val translationYAnimator = ObjectAnimator.ofFloat(binding.ivModel, "translationY", 0f, 100f)
                                val modelAnimatorSet = AnimatorSet()
                                modelAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator)
                                modelAnimatorSet.duration = 500 // 0.5s
                                modelAnimatorSet.start()
                                // 6. 裁剪图片缩小并向左上角移动 0.5s
                                val cropScaleXAnimator = ObjectAnimator.ofFloat(binding.ivCrop, "scaleX", 1f, 0.3f)
                                val cropScaleYAnimator = ObjectAnimator.ofFloat(binding.ivCrop, "scaleY", 1f, 0.3f)
                                val cropTranslationXAnimator = ObjectAnimator.ofFloat(binding.ivCrop, "translationX", 0f, -200f)
                                val cropTranslationYAnimator = ObjectAnimator.ofFloat(binding.ivCrop, "translationY", 0f, -100f)
                                // Only this final set is stored in the field that onDestroy
                                // cancels.
                                animatorSet = AnimatorSet()
                                animatorSet?.playTogether(cropScaleXAnimator, cropScaleYAnimator,
                                    cropTranslationXAnimator, cropTranslationYAnimator)
                                animatorSet?.duration = 500 // 0.5s
                                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // 7. 手指和图片消失
                                        binding.ivModel.visibility = View.GONE
                                        binding.ivCrop.visibility = View.GONE
                                        binding.ivFinger.visibility = View.GONE

                                        // The coroutine is tied to lifecycleScope, so the 900 ms
                                        // wait and the reveal are cancelled if the activity is
                                        // destroyed first. The reveal begins about 0.9s after the
                                        // pictures vanish and finishes 1s later.
                                        lifecycleScope.launch {
                                            // 8. 显示模糊图片，从中间向上下展开显示 1s
                                            delay(900)
                                            binding.ivBlur.visibility = View.VISIBLE
                                            // Wraps whatever drawable ivBlur holds at this moment,
                                            // which comes from loadBlurImage if the blur response
                                            // has already arrived.
                                            val drawable = binding.ivBlur.drawable
                                            // 创建ClipDrawable
                                            val clipDrawable = ClipDrawable(drawable, Gravity.CENTER, ClipDrawable.VERTICAL)
                                            // 设置ImageView的Drawable为新的ClipDrawable
                                            binding.ivBlur.setImageDrawable(clipDrawable)
                                            // 创建ObjectAnimator
                                            val clipAnimator = ObjectAnimator.ofInt(clipDrawable, "level", 0, 10000)
                                            // The ClipDrawable level runs from 0 (nothing shown)
                                            // to 10000 (fully shown). With CENTER gravity and
                                            // VERTICAL orientation, level 5000 shows the middle
                                            // half of the height, so the image opens from the
                                            // centre both up and down.
                                            clipAnimator.setDuration(1000) // 设置动画持续时间为 1000 毫秒（即 1 秒）
                                            clipAnimator.start()
                                        }

                                        // Skips the GIF load once the activity is finishing or
                                        // destroyed, since this end callback can fire after that
                                        // point.
                                        if (!isFinishing && !isDestroyed) {
                                            Glide
                                                .with(binding.ivBb.context)
                                                .asGif()
                                                .load("file:///android_asset/rotate.gif")
                                                .into(object : CustomTarget<GifDrawable>() {
                                                    override fun onResourceReady(
                                                        resource: GifDrawable,
                                                        transition: Transition<in GifDrawable>?
                                                    ) {
                                                        // A loop count of 1 plays the GIF a single time. It
                                                        // replaces the still frame set at the end of
                                                        // initView.
                                                        resource.setLoopCount(1)
                                                        binding.ivBb.setImageDrawable(resource)
                                                        resource.start()
                                                    }

                                                    // Leaves ivBb's drawable in place when Glide clears
                                                    // the target.
                                                    override fun onLoadCleared(placeholder: Drawable?) {
                                                    }
                                                })
                                        }
                                    }
                                })
                                animatorSet?.start()
                            }
                        })
                    }
                })
            }
        })
        // 在适当的位置启动动画
        translationYAnimator.start()
        // 2. 使用ObjectAnimator 做动画，让模型图片闪动一下 1s
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivModel, "scaleX", 1f, 0.9f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivModel, "scaleY", 1f, 0.9f, 1f)
        // This is a local set that shadows the animatorSet field. The model pulse runs 1s
        // alongside the first finger tap, and onDestroy never reaches it.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 1000 // 1s
        animatorSet.start()
        // Requests the blurred image only when the refine bean is present. NORMAL is passed as
        // given, and the result goes to loadBlurImage.
        refineBean?.let {
            // 获取模糊图片
            viewModel
                .blur(it.model_id, "NORMAL")
                .observe(this) { it -> loadBlurImage(it) }
        }
        // asBitmap loads only a still frame of the GIF into ivBb until the animation's end swaps
        // in the playing GifDrawable.
        Glide
            .with(binding.ivBb.context)
            .asBitmap()
            .load("file:///android_asset/rotate.gif")
            .into(binding.ivBb)
    }
}
