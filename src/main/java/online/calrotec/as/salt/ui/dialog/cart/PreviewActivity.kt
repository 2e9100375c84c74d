package online.calrotec.`as`.salt.ui.dialog.cart

import app.ui.binding.PhotoTagBinding
import com.bumptech.glide.Glide
import online.calrotec.`as`.salt.base.BaseActivity

/** A cart photo full size (extra url), zoomable; a tap closes it. */
class PreviewActivity : BaseActivity<PhotoTagBinding>(PhotoTagBinding::inflate) {

    override fun isSecureWindow(): Boolean = true

    override fun initView() {
        Glide.with(this).load(intent.getStringExtra("url")).into(binding.photoView)
        binding.photoView.setMaximumScale(5f)
        binding.photoView.setOnPhotoTapListener { _, _, _ -> finish() }
    }
}
