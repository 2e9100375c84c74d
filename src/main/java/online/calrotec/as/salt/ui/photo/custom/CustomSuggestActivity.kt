/*
 * Collects two uploads before a make: a template, which yields model_key, and the user's own
 * photo, which yields image_id. Each pick returns through onActivityResult, where the request code
 * chooses the chain. The bytes are read, decoded, re-encoded as JPEG, uploaded and then audited.
 * The fields modelKey and imageId are set only when the audit answers, and the make button needs
 * both. It then asks for the make frequency and either opens the wait screen with the model key or
 * shows LimitDialog.
 */
package online.calrotec.`as`.salt.ui.photo.custom

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.viewModels
import app.state.AppConfig
import app.ui.binding.UploadPhotoBinding
import app.ui.limit.LimitDialog
import app.util.BitmapUtils
import com.lxj.xpopup.XPopup
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.photo.wait.PhotoWaitActivity

/**
 * A custom model: the user uploads a template (the look wanted) and their own photo; both are
 * audited, then the photo is made after the template (the wait screen with model_key).
 */
class CustomSuggestActivity : BaseActivity<UploadPhotoBinding>(UploadPhotoBinding::inflate) {
    private val viewModel by viewModels<CustomSuggestViewModel>()
    /**
     * Set only after the template's audit returns non-null. A failed chain leaves the earlier key,
     * and any shown template image, in place.
     */
    private var modelKey: String? = null
    /**
     * Set only after the photo's audit answers non-null.
     */
    private var imageId: Int? = null

    override fun initListener() {
        binding.uploadTemplateText.setOnClickListener { pick(REQUEST_TEMPLATE) }
        binding.uploadOriginText.setOnClickListener { pick(REQUEST_ORIGIN) }
        binding.makePhotoText.setOnClickListener {
            // The click is ignored until both the template and the photo have passed their audits.
            val key = modelKey ?: return@setOnClickListener
            if (imageId == null) return@setOnClickListener
            viewModel.getMakeFre().observe(this) { fre ->
                if (fre == null) return@observe
                if (fre.can_make) {
                    startActivity(Intent(this, PhotoWaitActivity::class.java).putExtra("model_key", key))
                } else {
                    // Shown at the make limit with the key, so a package bought from the dialog
                    // can carry on with this template.
                    XPopup.Builder(this).asCustom(LimitDialog(this, fre.make_num, null, key)).show()
                }
            }
        }
    }

    private fun pick(requestCode: Int) {
        // The request code comes back unchanged in onActivityResult and picks the template or the
        // photo chain.
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing.
        if (resultCode != RESULT_OK) return
        // The whole picked image is read into memory; a missing uri or stream stops here.
        val bytes = data?.data?.let { contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return
        // Bytes that do not decode as an image stop here, as does a null from the JPEG encoding on
        // the next line.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        val jpeg = BitmapUtils.INSTANCE.toJpegBytes(bitmap) ?: return
        if (requestCode == REQUEST_TEMPLATE) {
            // Template chain: custom upload info, then an upload to put_url, then an audit of the
            // model_key. A null reply at any step stops it.
            viewModel.getCustomUploadInfo().observe(this) { info ->
                if (info == null) return@observe
                viewModel.uploadImage(info.put_url, jpeg).observe(this) { body ->
                    if (body == null) return@observe
                    viewModel.auditModel(info.model_key).observe(this) { message ->
                        if (message == null) return@observe
                        modelKey = info.model_key
                        binding.templateImage.setImageBitmap(bitmap)
                    }
                }
            }
        } else if (requestCode == REQUEST_ORIGIN) {
            viewModel.getUploadInfo().observe(this) { info ->
                if (info == null) return@observe
                viewModel.uploadImage(info.put_url, jpeg).observe(this) { body ->
                    if (body == null) return@observe
                    // Stored right after the upload, before the audit, so a failed audit still
                    // leaves the new image_id in the store while imageId stays unset.
                    DataStoreManager.putData("image_id", info.image_id)
                    viewModel.auditImage(info.image_id).observe(this) { message ->
                        if (message == null) return@observe
                        imageId = info.image_id
                        // The JPEG is kept for later screens, matching what PhotoCaptureActivity
                        // stores.
                        AppConfig.imageBytes = jpeg
                        binding.originImage.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The two codes only tell the pick results apart; their values just have to differ.
         */
        private const val REQUEST_TEMPLATE = 1
        private const val REQUEST_ORIGIN = 2
    }
}
