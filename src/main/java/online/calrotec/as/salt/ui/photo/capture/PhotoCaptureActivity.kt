/*
 * Binds a CameraX preview, a capture use case and a per-frame analysis to this activity, using the
 * provider that CameraXViewModel delivers. bindCamera runs whenever the provider arrives, the
 * permission is granted or the facing switch changes, and it rebinds from scratch each time.
 * Analysis frames go through FaceVideo, which is created in initView and deleted in onDestroy. A
 * tap captures a frame, turns it upright, encodes it as JPEG and uploads it to the URL the server
 * returns. The screen then stores image_id and the bytes and finishes with RESULT_OK.
 */
package online.calrotec.`as`.salt.ui.photo.capture

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import ai.cymezo.lib_face_detect.FaceVideo
import app.state.AppConfig
import app.ui.binding.FaceCaptureBinding
import app.util.BitmapUtils
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.camera.CameraXViewModel
import online.calrotec.`as`.salt.manager.DataStoreManager

/**
 * Takes the user's photo with the camera (front or back, the action bar's switch), tells when the
 * face library sees no face, uploads the photo and hands it back (image_id stored) to the caller.
 */
class PhotoCaptureActivity : BaseActivity<FaceCaptureBinding>(FaceCaptureBinding::inflate) {
    private val viewModel by viewModels<PhotoCaptureViewModel>()
    private val cameraViewModel by viewModels<CameraXViewModel>()
    /**
     * Null until the LiveData delivers; bindCamera does nothing before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. A denial binds nothing, leaving the preview empty.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) bindCamera()
    }

    override fun initView() {
        FaceVideo.INSTANCE.create()
        binding.actionBar.facingSwitch.visibility = View.VISIBLE
        // The request is made only when the permission is not yet held; with it held, binding
        // waits for the provider alone.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
        cameraViewModel.cameraProvider.observe(this) { provider ->
            cameraProvider = provider
            bindCamera()
        }
    }

    override fun initListener() {
        binding.actionBar.ivBack.setOnClickListener { finish() }
        binding.actionBar.facingSwitch.setOnCheckedChangeListener { _, _ -> bindCamera() }
        binding.clTake.setOnClickListener { takePhoto() }
    }

    private fun bindCamera() {
        // Either caller can come first. Whichever of the permission grant and the provider arrival
        // comes second is the one that actually binds.
        val provider = cameraProvider ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        // New use cases are built on every call, so a rebind never reuses ones bound to the
        // previous camera.
        val capture = ImageCapture.Builder().build()
        val analysis = ImageAnalysis.Builder().build()
        // Frames are analysed on the main executor, so detectFace can set view visibility
        // directly.
        analysis.setAnalyzer(mainExecutor) { image -> detectFace(image) }
        // A checked switch selects the back camera, an unchecked one the front.
        val selector = if (binding.actionBar.facingSwitch.isChecked) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        // Everything is unbound first so that switching cameras never stacks use cases. If the
        // chosen camera is missing, nothing stays bound.
        provider.unbindAll()
        if (!provider.hasCamera(selector)) return
        provider.bindToLifecycle(this, selector, preview, capture, analysis)
        imageCapture = capture
    }

    private fun detectFace(image: ImageProxy) {
        // The bitmap is taken before close, since closing releases the frame. Closing also lets
        // the analysis deliver the next frame.
        val bitmap = image.toBitmap()
        image.close()
        val face = FaceVideo.INSTANCE.process(bitmap, bitmap.width, bitmap.height)
        // The hint shows while FaceVideo returns null for the current frame and hides as soon as
        // it finds a face.
        binding.tvNoFace.visibility = if (face == null) View.VISIBLE else View.GONE
    }

    private fun takePhoto() {
        // A tap before any successful bind finds imageCapture null and does nothing.
        imageCapture?.takePicture(mainExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // The sensor's frame turned upright by the degrees the camera reports.
                val rotation = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
                val frame = image.toBitmap()
                image.close()
                // The matrix rotates the frame, so a 90-degree report turns a 640×480 frame into a
                // 480×640 bitmap.
                val bitmap = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, rotation, true)
                // When JPEG encoding gives null, nothing is uploaded and the screen stays open.
                upload(BitmapUtils.INSTANCE.toJpegBytes(bitmap) ?: return)
            }
        })
    }

    private fun upload(jpeg: ByteArray) {
        // The server first hands out an upload target, put_url and image_id, and the JPEG is then
        // sent to put_url. A null reply at either step stops quietly.
        viewModel.getUploadInfo().observe(this) { info ->
            if (info == null) return@observe
            viewModel.uploadImage(info.put_url, jpeg).observe(this) { body ->
                if (body == null) return@observe
                // Other screens read this back with getData("image_id", -1), so it is found only
                // when stored under the int key.
                DataStoreManager.putData("image_id", info.image_id)
                AppConfig.imageBytes = jpeg
                // No data goes back with the result; callers find the photo through image_id and
                // AppConfig.imageBytes.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with create() in initView.
        FaceVideo.INSTANCE.delete()
        super.onDestroy()
    }
}
