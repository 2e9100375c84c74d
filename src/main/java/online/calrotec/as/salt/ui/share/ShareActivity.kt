/*
 * Displays the photo from the url extra. On a chat or moments tap, it loads the photo again as a
 * bitmap, saves it as a JPEG file, and hands the file to ShareManager. The scene number chosen by
 * the button travels unchanged to ShareManager.shareImage.
 */
package online.calrotec.`as`.salt.ui.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import app.lifecycle.throttleClick
import app.share.FileShareHelper
import app.ui.binding.ShareDialogBinding
import app.util.BitmapUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import online.calrotec.`as`.salt.base.BaseActivity
import java.io.File

/**
 * Shows a photo (extra url) and shares it as an image to a WeChat chat or to moments, kept as
 * salt-<unique_code>.jpg in the app's pictures folder (newer WeChat versions read it through FileShareHelper).
 */
class ShareActivity : BaseActivity<ShareDialogBinding>(ShareDialogBinding::inflate) {
    private val url by lazy { intent.getStringExtra("url") }

    override fun initView() {
        Glide.with(this).load(url).into(binding.ivPhoto)
    }

    override fun initListener() {
        // Scene 0 is a chat and 1 is moments, as ShareManager expects.
        binding.ivWechat.throttleClick(1000) { share(0) }
        binding.ivMoments.throttleClick(1000) { share(1) }
    }

    private fun share(scene: Int) {
        // With no unique_code extra, the string template writes "null", giving salt-null.jpg.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "salt-${intent.getStringExtra("unique_code")}.jpg")
        // A separate bitmap load, since the displayed image cannot be read back from the
        // ImageView.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The file is written before sharing so the share reads a finished file.
                BitmapUtils.saveJpeg(file, resource)
                val wxApi = WXAPIFactory.createWXAPI(this@ShareActivity, "YOUR_WECHAT_APP_ID")
                // When the installed WeChat reports an API level at or above this threshold, the
                // URI from FileShareHelper is sent; otherwise the plain absolute path is sent.
                val path = if (wxApi.wxAppSupportAPI >= 654314752) FileShareHelper.getFileUri(this@ShareActivity, file) else file.absolutePath
                // When getInstance returns null, nothing is shared.
                ShareManager.getInstance(this@ShareActivity)?.shareImage(scene, path)
            }

            // The bitmap is used only inside onResourceReady, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
