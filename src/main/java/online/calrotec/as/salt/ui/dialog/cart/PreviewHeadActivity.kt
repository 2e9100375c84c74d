/*
 * Shows a full-screen, zoomable preview of a cropped portrait photo. initView reads a PhotoInfo
 * from the intent and parses its crop_params JSON into CropParams with Gson. It then uses the
 * "head_type" extra to pick one of four Glide CustomTarget classes for the bitmap loaded from
 * photoInfo.url. When the bitmap is ready, each target cuts rectangles out of it, stitches or
 * arranges them, and puts the result on binding.photoView. The targets share only the activity
 * reference, and tapping the photo finishes the activity.
 */
package online.calrotec.`as`.salt.ui.dialog.cart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.PhotoTagBinding as ActivityPreviewBinding
import online.calrotec.`as`.salt.models.CropParams

class PreviewHeadActivity : BaseActivity<ActivityPreviewBinding>(ActivityPreviewBinding::inflate) {

    override fun isSecureWindow(): Boolean = true

    override fun isLightStatusBar(): Boolean = true

    override fun initData() {
        // The tap listener's view and coordinate arguments are ignored; any tap on the photo
        // closes the preview.
        binding.photoView.setOnPhotoTapListener { view, _, _ ->
            finish()
        }
    }

    override fun initView() {
        // A missing "photo_info" extra makes this non-null cast throw, so the caller must always
        // supply it.
        val photoInfo = intent.getSerializableExtra("photo_info") as PhotoInfo
        val cropParams = Gson().fromJson(photoInfo.crop_params, CropParams::class.java)

        // Any head_type other than these four strings starts no load, and the photo view stays
        // empty.
        when(intent.getStringExtra("head_type")){
            "HeadCombine" -> {
                Glide.with(this)
                    .asBitmap()
                    .load(photoInfo.url)
                    .into(HeadCombineTarget(cropParams, photoInfo, this))

            }

            "Head" -> {
                Glide.with(this)
                    .asBitmap()
                    .load(photoInfo.url)
                    .into(HeadTarget(cropParams, this))
            }

            "HeadWholeBody" -> {
                Glide.with(this)
                    .asBitmap()
                    .load(photoInfo.url)
                    .into(WholeBodyTarget(cropParams, photoInfo, this))
            }

            "HeadHalfBody" -> {
                Glide.with(this)
                    .asBitmap()
                    .load(photoInfo.url)
                    .into(HalfBodyHeadTarget(cropParams, this))
            }
        }

        // Lets the user zoom up to five times the fitted size.
        binding.photoView.setMaximumScale(5f)
    }

    /**
     * Crops the head_params rectangle from the loaded bitmap: left and top are the origin, and
     * size[0] and size[1] are width and height, truncated by toInt. The rectangle must lie inside
     * the bitmap, or Bitmap.createBitmap throws.
     */
    private class HeadTarget(private val params: CropParams, private val activity: PreviewHeadActivity) : CustomTarget<Bitmap>(){
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val head = Bitmap.createBitmap(
                resource,
                params.head_params.left,
                params.head_params.top,
                params.head_params.size[0].toInt(),
                params.head_params.size[1].toInt()
            )

            activity.binding.photoView.setImageBitmap(head)
        }

        /**
         * Nothing is released here; the view keeps whatever bitmap it was last given.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Works like HeadTarget, but takes its rectangle from half_body_head_params.
     */
    private class HalfBodyHeadTarget(private val params: CropParams, private val activity: PreviewHeadActivity) : CustomTarget<Bitmap>(){
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val halfBodyHead = Bitmap.createBitmap(
                resource,
                params.half_body_head_params.left,
                params.half_body_head_params.top,
                params.half_body_head_params.size[0].toInt(),
                params.half_body_head_params.size[1].toInt()
            );

            activity.binding.photoView.setImageBitmap(halfBodyHead)

        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Widens the top band of the photo to the whole-body width. It keeps the middle strip between
     * left and right unscaled and stretches the two outer strips to absorb the extra width. The
     * band height is whole_body_head_params.size[1], and info.size[0] is treated as the photo's
     * width.
     */
    private class WholeBodyTarget(private val params: CropParams, private val info: PhotoInfo,private val activity: PreviewHeadActivity) : CustomTarget<Bitmap>(){
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val wholeBodyHead = resource
            val headTop = params.whole_body_head_params.size[1].toInt()
            val bodyWidth = params.whole_body_head_params.size[0].toInt()
            // Stretch the strips left and right of the body so the result reaches the target width
            val head1 = Bitmap.createBitmap(wholeBodyHead, 0, 0, params.whole_body_head_params.left, headTop)
            // Each outer strip gains half of the width difference. For example, with bodyWidth
            // 800, photo width 600 and left 200, the strip grows to (800-600)/2 + 200 = 300.
            val head1Width = (bodyWidth - info.size[0].toInt()) / 2 + params.whole_body_head_params.left
            val head1Scale = Bitmap.createScaledBitmap(head1, head1Width, headTop, true)
            val bitmap2 = Bitmap.createBitmap(
                wholeBodyHead,
                params.whole_body_head_params.right,
                0,
                info.size[0].toInt() - params.whole_body_head_params.right,
                headTop
            )
            // Continuing the example with right 400, the strip 400–600 grows to 600 - 400 + 100 =
            // 300, and the middle strip stays 200 wide.
            val head2Width = info.size[0].toInt() - params.whole_body_head_params.right + (bodyWidth - info.size[0].toInt()) / 2
            val bitmap2Scale = Bitmap.createScaledBitmap(bitmap2, head2Width, headTop, true)
            val bitmap3 = Bitmap.createBitmap(
                wholeBodyHead,
                params.whole_body_head_params.left,
                0,
                params.whole_body_head_params.right - params.whole_body_head_params.left,
                headTop
            )
            // With an even width difference the total equals bodyWidth: 300 + 200 + 300 = 800. An
            // odd difference loses one pixel to the integer division.
            val head3Width = bitmap3.width + head1Scale.width + bitmap2Scale.width
            val bodyHeadOutput = Bitmap.createBitmap(head3Width, headTop, Bitmap.Config.ARGB_8888)
            val bodyHeadOutputCanvas = Canvas(bodyHeadOutput)
            // Draws the strips left to right, each at the running sum of the widths before it, so
            // they abut without gaps.
            bodyHeadOutputCanvas.drawBitmap(head1Scale, 0f, 0f, null)
            bodyHeadOutputCanvas.drawBitmap(bitmap3, head1Scale.width.toFloat(), 0f, null)
            bodyHeadOutputCanvas.drawBitmap(
                bitmap2Scale,
                (head1Scale.width + bitmap3.width).toFloat(), 0f, null
            )

            activity.binding.photoView.setImageBitmap(bodyHeadOutput)

        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Builds the head, half-body and stretched whole-body crops in the same way as the other three
     * targets. It then draws them as a column of squares beside the full photo.
     */
    private class HeadCombineTarget(private val params: CropParams, private val info: PhotoInfo, private val activity: PreviewHeadActivity) : CustomTarget<Bitmap>(){
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val head = Bitmap.createBitmap(
                resource,
                params.head_params.left,
                params.head_params.top,
                params.head_params.size[0].toInt(),
                params.head_params.size[1].toInt()
            )

            val halfBodyHead = Bitmap.createBitmap(
                resource,
                params.half_body_head_params.left,
                params.half_body_head_params.top,
                params.half_body_head_params.size[0].toInt(),
                params.half_body_head_params.size[1].toInt()
            );

            // Repeats WholeBodyTarget's three-strip stitching so the combined view shows the same
            // stretched band.
            val head1Top = params.whole_body_head_params.size[1].toInt()
            val bodyWidth = params.whole_body_head_params.size[0].toInt()
            val head1 = Bitmap.createBitmap(resource, 0, 0, params.whole_body_head_params.left, head1Top)
            val head1Width = (bodyWidth - info.size[0].toInt()) / 2 + params.whole_body_head_params.left
            val head1Scale = Bitmap.createScaledBitmap(head1, head1Width, head1Top, true)
            val head2 = Bitmap.createBitmap(
                resource,
                params.whole_body_head_params.right,
                0,
                info.size[0].toInt() - params.whole_body_head_params.right,
                head1Top
            )
            val head2Width = info.size[0].toInt() - params.whole_body_head_params.right + (bodyWidth - info.size[0].toInt()) / 2
            val head2Scale = Bitmap.createScaledBitmap(head2, head2Width, head1Top, true)
            val head3 = Bitmap.createBitmap(
                resource,
                params.whole_body_head_params.left,
                0,
                params.whole_body_head_params.right - params.whole_body_head_params.left,
                head1Top
            )
            val head3Width = head3.width + head1Scale.width + head2Scale.width
            val bodyHeadOutput = Bitmap.createBitmap(head3Width, head1Top, Bitmap.Config.ARGB_8888)
            val bodyHeadOutputCanvas = Canvas(bodyHeadOutput)
            bodyHeadOutputCanvas.drawBitmap(head1Scale, 0f, 0f, null)
            bodyHeadOutputCanvas.drawBitmap(head3, head1Scale.width.toFloat(), 0f, null)
            bodyHeadOutputCanvas.drawBitmap(
                head2Scale,
                (head1Scale.width + head3.width).toFloat(), 0f, null
            )


            // Original photo on the left, the three crops stacked in a column to its right
            val width = info.size[1].toInt()
            val height = info.size[1].toInt()

            // For a 600×900 photo with info.size[1] of 900, the canvas is 900×900: the photo fills
            // x 0–600 and the column fills x 600–900.
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val outputCanvas = Canvas(output)

            outputCanvas.drawBitmap(

                resource,
                0f,
                0f,
                null
            )

            // Each crop is forced into a square whose side is height minus width. In the 600×900
            // example that is 300, so three squares exactly fill the 900-pixel column. This needs
            // the photo to be taller than it is wide, or the scale size is not positive and the
            // call throws.
            val headBitmap2 = Bitmap.createScaledBitmap(
                head,
                resource.height - resource.width,
                resource.height - resource.width,
                true
            )
            outputCanvas.drawBitmap(headBitmap2, resource.width.toFloat(), 0f, null)

            val halfBodyHeadBitmap2 = Bitmap.createScaledBitmap(
                halfBodyHead,
                resource.height - resource.width,
                resource.height - resource.width,
                true
            )
            // The second square starts a third of the way down: y = 300 in the example, directly
            // below the head square.
            outputCanvas.drawBitmap(
                halfBodyHeadBitmap2,
                resource.width.toFloat(),
                (resource.height / 3).toFloat(),
                null
            )

            val wholeBodyHead2 = Bitmap.createScaledBitmap(
                bodyHeadOutput,
                resource.height - resource.width,
                resource.height - resource.width,
                true
            )
            // The third square starts at two thirds of the height (y = 600 in the example),
            // filling the bottom of the column.
            outputCanvas.drawBitmap(
                wholeBodyHead2,
                resource.width.toFloat(),
                (resource.height * 2 / 3).toFloat(),
                null
            )

            activity.binding.photoView.setImageBitmap(output)
        }

        /**
         * Left empty, as in the other targets, so the composed bitmap stays on the view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
