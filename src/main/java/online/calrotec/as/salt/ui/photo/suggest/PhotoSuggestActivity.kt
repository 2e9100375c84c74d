/*
 * Guards the photo flow by the make allowance, gets a photo from the gallery or from the capture
 * screen, and then opens the screen that makes the result. The extras read in initView decide two
 * things: whether the make check runs, and which screen opens at the end. A gallery picture goes
 * through decode, JPEG conversion and hash lookup, then upload and audit. The server's image id is
 * kept in DataStoreManager under "image_id" on both paths. The JPEG bytes are kept in
 * AppConfig.imageBytes.
 */
package online.calrotec.`as`.salt.ui.photo.suggest

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.viewModels
import app.state.AppConfig
import app.ui.binding.AgreementPanelBinding
import app.ui.limit.LimitDialog
import app.util.BitmapUtils
import com.lxj.xpopup.XPopup
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.ImageInfo
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.BananaBean
import online.calrotec.`as`.salt.models.RefineBean
import online.calrotec.`as`.salt.ui.main.refine.RefineActivity
import online.calrotec.`as`.salt.ui.photo.capture.PhotoCaptureActivity
import online.calrotec.`as`.salt.ui.photo.wait.PhotoWaitActivity

/**
 * The photo of the user: taken with the camera or picked from the gallery, uploaded and audited
 * (an image audited before is found again by its hash), then made: the wait screen for photos,
 * models, cartoon and style photos, or the cropped photo for a refine model.
 */
class PhotoSuggestActivity : BaseActivity<AgreementPanelBinding>(AgreementPanelBinding::inflate) {
    private val viewModel by viewModels<PhotoSuggestViewModel>()
    /**
     * Null when the extra is absent; it is passed to LimitDialog and, when set, on to the wait
     * screen.
     */
    private var modelIdList: ArrayList<Int>? = null
    /**
     * -1 means no style was chosen; any other value marks a style photo.
     */
    private var styleId = -1
    private var refineBean: RefineBean? = null
    private var bananaBean: BananaBean? = null

    override fun initView() {
        // getIntegerArrayListExtra and the safe casts below give null when an extra is missing or
        // of another type.
        modelIdList = intent.getIntegerArrayListExtra("model_id_list")
        styleId = intent.getIntExtra("style_id", -1)
        refineBean = intent.getSerializableExtra("refine_bean") as? RefineBean
        bananaBean = intent.getSerializableExtra("banana_bean") as? BananaBean
    }

    override fun initListener() {
        binding.album.setOnClickListener {
            // The gallery result comes back to onActivityResult under REQUEST_ALBUM.
            whenCanMake { startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM) }
        }
        binding.takePhoto.setOnClickListener {
            whenCanMake { startActivityForResult(Intent(this, PhotoCaptureActivity::class.java), REQUEST_CAPTURE) }
        }
    }

    /** Photos and models use up a make; with none left the limit dialog offers a package instead. */
    private fun whenCanMake(action: () -> Unit) {
        // Style, refine and banana photos skip the make count and run the action at once.
        if (styleId != -1 || refineBean != null || bananaBean != null) return action()
        // Each tap observes a new request; a null answer ends the flow without opening anything.
        viewModel.getMakeFre().observe(this) { fre ->
            if (fre == null) return@observe
            if (fre.can_make) {
                action()
            } else {
                XPopup.Builder(this).asCustom(LimitDialog(this, fre.make_num, modelIdList, null)).show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or pick is ignored.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_CAPTURE) {
            // The capture screen has uploaded the photo and stored its image_id.
            audit(DataStoreManager.getData("image_id", -1), null)
        } else if (requestCode == REQUEST_ALBUM) {
            // The whole picked file is read into memory; a missing URI or stream ends the flow
            // quietly.
            val bytes = data?.data?.let { contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
            // These same JPEG bytes are uploaded below, so AppConfig.imageBytes matches what the
            // server audited.
            val jpeg = BitmapUtils.INSTANCE.toJpegBytes(bitmap) ?: return
            AppConfig.imageBytes = jpeg
            val hash = BitmapUtils.INSTANCE.hash(bitmap)
            // The lookup is by the Int hashCode of the hash string, and two hashes can share an
            // Int, so the next line also compares the full hash_value and requires an earlier
            // audit.
            val known = imageInfoDao.queryImageInfoFromHashCode(hash.hashCode())
            if (known != null && known.audited && known.hash_value == hash) {
                // Stored under the same key the capture screen uses, so later screens read one
                // place.
                DataStoreManager.putData("image_id", known.image_id)
                make(known.image_id)
                return
            }
            // getUploadInfo supplies put_url and image_id. The image id is saved, and the audit
            // started, only after the upload returns a body.
            viewModel.getUploadInfo().observe(this) { info ->
                if (info == null) return@observe
                viewModel.uploadImage(info.put_url, jpeg).observe(this) { body ->
                    if (body == null) return@observe
                    DataStoreManager.putData("image_id", info.image_id)
                    audit(info.image_id, hash)
                }
            }
        }
    }

    /** An image the server refuses stops here; its error is shown by the error handler. */
    private fun audit(imageId: Int, hash: String?) {
        viewModel.auditImage(imageId).observe(this) { message ->
            if (message == null) return@observe
            // The camera path passes no hash, so only gallery pictures are recorded for reuse.
            if (hash != null) {
                // Picking this same picture again finds the record in onActivityResult and skips
                // upload and audit.
                imageInfoDao.insert(ImageInfo().apply {
                    image_id = imageId
                    hash_code = hash.hashCode()
                    hash_value = hash
                    audited = true
                    create_time = System.currentTimeMillis()
                })
            }
            make(imageId)
        }
    }

    private fun make(imageId: Int) {
        // Copied to a local value so the lambda below keeps the bean it started with.
        val refine = refineBean
        if (refine != null) {
            // A refine model gets a crop of the photo for its model id, then RefineActivity gets
            // the bean and the crop URL instead of the wait screen.
            viewModel.imageCrop(imageId, refine.model_id).observe(this) { crop ->
                if (crop == null) return@observe
                startActivity(Intent(this, RefineActivity::class.java)
                    .putExtra("refine_bean", refine)
                    .putExtra("crop_url", crop.image_url))
            }
            return
        }
        val intent = Intent(this, PhotoWaitActivity::class.java)
        // Extras are added only when set, so the wait screen sees the same absence this screen
        // did.
        if (bananaBean != null) intent.putExtra("banana_bean", bananaBean)
        if (styleId != -1) intent.putExtra("style_id", styleId)
        if (modelIdList != null) intent.putIntegerArrayListExtra("model_id_list", modelIdList)
        startActivity(intent)
    }

    companion object {
        /**
         * The request codes tell the two results apart in onActivityResult.
         */
        private const val REQUEST_ALBUM = 1
        private const val REQUEST_CAPTURE = 2
    }
}
