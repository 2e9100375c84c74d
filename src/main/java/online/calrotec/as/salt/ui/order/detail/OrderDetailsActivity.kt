/*
 * Shows a swipeable pager of order images and lets the user save the current image to the public
 * Pictures folder or share it. initView filters the order list passed in the intent, picks the
 * starting page and fills the labels. The page callback registered by initParamsData keeps
 * position, orderInfo and the same labels in step as the user swipes. The save buttons request the
 * media permission for the running Android version. saveImage then loads orderInfo.image_url
 * through Glide, writes one main file and, when crop parameters exist, four more images built from
 * crop regions, each followed by a media scan. Every click handler reads orderInfo at click time,
 * so it acts on whichever page was last selected.
 */
package online.calrotec.`as`.salt.ui.order.detail

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import adapter.OrderImageAdapter
import com.bumptech.glide.Glide
import app.dialogs.AgreementCheckDialog
import app.lifecycle.throttleClick as onSingleClick
import ui.dialog.hd.SaveHdDialog
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import app.ui.binding.OrderInfoBinding as ActivityOrderDetailsBinding
import online.calrotec.`as`.salt.models.OrderInfo
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.ui.share.ShareActivity
import com.bumptech.glide.request.target.CustomTarget
import com.lxj.xpopup.XPopup
import com.bumptech.glide.request.transition.Transition
import app.util.BitmapUtils
import app.util.FileUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import com.chad.library.adapter4.QuickAdapterHelper
import com.hjq.toast.Toaster
import com.permissionx.guolindev.PermissionX

/**
 * The binding type is an aliased OrderInfoBinding; its inflate function is handed to BaseActivity,
 * which builds the binding used throughout as binding.
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>(
    ActivityOrderDetailsBinding::inflate
)  {
    private lateinit var adapter: OrderImageAdapter
    /**
     * Kept whole so that initView can map the incoming index from its data list into the filtered
     * orderList.
     */
    private lateinit var orderListResponse:OrderListResponse
    /**
     * Order of the selected page. It is set in initView and replaced in onPageSelected, and it
     * must be set before any click handler or saveImage reads it.
     */
    private lateinit var orderInfo: OrderInfo
    /**
     * After initView this indexes orderList, not the response data.
     */
    private var position: Int = 0

    /**
     * Orders shown in the pager, in response order. An order with an ai_idphoto is kept only when
     * its handle_state is SUCCEED. The same list instance is handed to the adapter.
     */
    private val orderList: ArrayList<OrderInfo> = arrayListOf()

    override fun isLightStatusBar(): Boolean {
        return true
    }
    /**
     * Wires the three click handlers, then registers the page callback that onDestroy later
     * unregisters.
     */
    override fun initData() {
        binding.tvSaveSd.onSingleClick(1000) {
            val permissions = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 如果是 Android 13 及以上版本
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                // 如果是 Android 12 及以下版本
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // PermissionX reports result as true only when every requested permission was granted.
            // On any denial nothing is saved and this handler shows no message.
            PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "用于您制作出形象照和分享图片等场景，使其保存至本地", "允许", "取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置", "取消")
                }
                .request { result, grantedList, deniedList ->
                    if (result){
                        // The tag becomes part of the file name, so order A1 is written as
                        // salt_A1sd.jpg.
                        saveImage("sd")
                    }
                }
        }
        binding.tvSaveHd.onSingleClick(1000) {
            // A STANDARD order does not save here; it opens SaveHdDialog for its order id, and
            // back or an outside tap cannot close it. Other definitions save with the tag hd after
            // the same permission flow.
            if (orderInfo.definition=="STANDARD"){
                val saveHdDialog = SaveHdDialog(this,orderInfo.order_id)
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(saveHdDialog)
                    .show()
            }else{
                // This duplicates the standard-save permission request; keep the version check and
                // the rationale text of both copies in step.
                val permissions = ArrayList<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 如果是 Android 13 及以上版本
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    // 如果是 Android 12 及以下版本
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                PermissionX.init(this)
                    .permissions(permissions)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(deniedList, "用于您制作出形象照和分享图片等场景，使其保存至本地", "允许", "取消")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置", "取消")
                    }
                    .request { result, grantedList, deniedList ->
                        if (result){
                            saveImage("hd")
                        }
                    }
            }
        }
        // Passes the selected order's image URL as url and its order id as unique_code.
        binding.actionBar.ivShare.onSingleClick(1000) {
            val intent = Intent(this, ShareActivity::class.java)
            intent.putExtra("url",orderInfo.image_url)
            intent.putExtra("unique_code",orderInfo.order_id)
            startActivity(intent)
        }
        // Must run for onDestroy to work, because onDestroy force-unwraps pageChangeCallback.
        initParamsData()

    }
    /**
     * The save argument is sd or hd. It selects the re-encode branch below and is appended to the
     * main file name.
     */
    private fun saveImage(save:String){
        val defaultDirectory = getString(R.string.p2)
        showLoading(defaultDirectory)
        // The target folder is the public Pictures directory plus a subfolder named by R.string.j.
        // Every file this method writes goes there.
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +File.separator+getString(
                R.string.j))
        // Created before the asynchronous load, so each write in the callback has an existing
        // folder.
        FileUtil.ensureDirectory(directory)
        // The loading indicator shown above is dismissed on every path: in onLoadFailed, after an
        // IOException in a padded write, or after all files are written.
        Glide.with(this)
            .asBitmap()
            .load(orderInfo.image_url) // URL 或本地路径
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // For example, order A1 with the hd tag gives salt_A1hd.jpg.
                    val filename = "salt_${orderInfo.order_id}$save.jpg"
                    // An ID-photo order is saved from the loaded bitmap with no re-encoding or
                    // padding, whatever the sd or hd tag.
                    if (orderInfo.ai_idphoto!=null){
                        BitmapUtils.saveImage(this@OrderDetailsActivity, resource,
                            directory,filename)
                    } else {
                        if (save == "hd"){
                            // The hd copy is the result of BitmapUtils.keepAspectRatio with factor
                            // 2f, encoded as JPEG at quality 100.
                            val saveBitmap = BitmapUtils.keepAspectRatio(resource,2f)
                            val outputStream = ByteArrayOutputStream()
                            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            val imageBytes = outputStream.toByteArray()
                            // Throws NullPointerException when the order has no
                            // ultra_hd_image_file_size.
                            val hdSize = orderInfo.ultra_hd_image_file_size!!
                            // 用随机字节补齐到预期的文件大小
                            val paddingSize = hdSize - imageBytes.size
                            run {
                                // maxOf keeps the length non-negative. If the JPEG is already at
                                // or above the target, nothing is appended. For a target of
                                // 5,000,000 and a 3,200,000-byte JPEG, 1,800,000 random bytes
                                // follow the image data.
                                val appendedData =
                                    ByteArray(maxOf(paddingSize, 0)).apply {
                                        Random().nextBytes(this)
                                    }
                                val combinedArray = imageBytes + appendedData
                                try {
                                    // 保存文件
                                    val destFile = File(directory, filename)
                                    // FileOutputStream replaces any existing file of the same
                                    // name; use closes the stream even if write throws.
                                    val fos = FileOutputStream(destFile)
                                    fos.use { it.write(combinedArray) }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    dismissLoading()
                                    // run is inline, so this return leaves onResourceReady. The
                                    // media scan, the crop images and the dialog are then skipped.
                                    return
                                }
                            }
                        }else{
                            // Sizes come from orderInfo.size, not from the decoded bitmap. An
                            // order of 2400 x 1800 gives 2400 and takes the re-encoded path with
                            // factor 0.5f; one of 1200 x 900 is saved unchanged.
                            val maxSide = maxOf(orderInfo.size[0], orderInfo.size[1])
                            if (maxSide >= 2000){
                                val sdBitmap = BitmapUtils.keepAspectRatio(resource,0.5f)
                                val outputStream = ByteArrayOutputStream()
                                sdBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                val imageBytes = outputStream.toByteArray()
                                // 用随机字节补齐到预期的文件大小
                                val paddingSize = orderInfo.file_size - imageBytes.size
                                run {
                                    val appendedData =
                                        ByteArray(maxOf(paddingSize, 0)).apply {
                                            Random().nextBytes(this)
                                        }
                                    val combinedArray = imageBytes + appendedData
                                    try {
                                        // 保存文件
                                        val destFile = File(directory, filename)
                                        val fos = FileOutputStream(destFile)
                                        fos.use { it.write(combinedArray) }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        dismissLoading()
                                        return
                                    }
                                }
                            }else{
                                // Below 2000 pixels on the longer side, the loaded bitmap is
                                // written with no padding.
                                BitmapUtils.saveImage(this@OrderDetailsActivity, resource,
                                    directory,filename)
                            }
                        }

                    }
                    // Reached after every successful branch above. The scan makes the new file
                    // visible to gallery apps.
                    BitmapUtils.scanFile(File(directory,filename).absolutePath,this@OrderDetailsActivity)
                    orderInfo.crop_params?.let {
                        // Bitmap.createBitmap throws IllegalArgumentException when the rectangle
                        // leaves the resource, so crop_params must fit inside the loaded image.
                        val headBitmap = Bitmap.createBitmap(resource, it.head_params.left, it.head_params.top, it.head_params.size[0], it.head_params.size[1])
                        // The derived images are numbered 1 to 4 after the order id, in the order
                        // they are built.
                        val sdname = "salt_${orderInfo.order_id}1.jpg"
                        BitmapUtils.saveImage(this@OrderDetailsActivity, headBitmap,
                            directory,sdname)
                        BitmapUtils.scanFile(File(directory,sdname).absolutePath,this@OrderDetailsActivity)
                        val halfBodyBitmap = Bitmap.createBitmap(resource, it.half_body_head_params.left, it.half_body_head_params.top, it.half_body_head_params.size[0], it.half_body_head_params.size[1])
                        val sdname1 = "salt_${orderInfo.order_id}2.jpg"
                        BitmapUtils.saveImage(this@OrderDetailsActivity, halfBodyBitmap,
                            directory,sdname1)
                        BitmapUtils.scanFile(File(directory,sdname1).absolutePath,this@OrderDetailsActivity)

                        // The whole-body image widens the photo from orderInfo.size[0] to the
                        // whole-body width. It cuts the top wholeBodyHeight rows into three strips
                        // at left and right, stretches only the outer strips and keeps the middle
                        // strip at its own width.
                        val wholeBodyHeight = it.whole_body_head_params.size[1]
                        val wholeBodyWidth = it.whole_body_head_params.size[0]
                        val leftWidth = it.whole_body_head_params.left
                        val wholeBodyBitmap1 = Bitmap.createBitmap(resource, 0,0, leftWidth, wholeBodyHeight)
                        // The extra width is split between the outer strips, and an odd extra
                        // pixel goes to the left. Example: size[0] 300, target 401, left 100,
                        // right 200. The extra width is 101, so the left strip becomes 100 + 50 +
                        // 1 = 151 wide and the right strip 100 + 50 = 150.
                        val wholeScaleBitmap1 = Bitmap.createScaledBitmap(wholeBodyBitmap1, leftWidth+(wholeBodyWidth-orderInfo.size[0]) / 2+(wholeBodyWidth-orderInfo.size[0])%2, wholeBodyHeight, true)
                        val rightWidth = it.whole_body_head_params.right
                        val wholeBodyBitmap3 = Bitmap.createBitmap(resource, rightWidth,0, orderInfo.size[0]-rightWidth, wholeBodyHeight)
                        val wholeScaleBitmap3 = Bitmap.createScaledBitmap(wholeBodyBitmap3, orderInfo.size[0]-rightWidth+(wholeBodyWidth-orderInfo.size[0]) / 2, wholeBodyHeight, true)
                        val wholeBodyBitmap2 = Bitmap.createBitmap(resource, leftWidth,0, (rightWidth-leftWidth), wholeBodyHeight)
                        // It works out to size[0] plus the extra width, which is the whole-body
                        // width, e.g. 151 + 100 + 150 = 401.
                        val combinedWidth = wholeScaleBitmap1.width + wholeBodyBitmap2.width + wholeScaleBitmap3.width
                        val combinedBitmap = Bitmap.createBitmap(combinedWidth, wholeBodyHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(combinedBitmap)
                        canvas.drawBitmap(wholeScaleBitmap1, 0F, 0F, null)
                        canvas.drawBitmap(wholeBodyBitmap2, wholeScaleBitmap1.width.toFloat(), 0F, null)
                        canvas.drawBitmap(wholeScaleBitmap3, (wholeScaleBitmap1.width + wholeBodyBitmap2.width).toFloat(), 0F, null)
                        val sdname2 = "salt_${orderInfo.order_id}3.jpg"
                        BitmapUtils.saveImage(this@OrderDetailsActivity, combinedBitmap,
                            directory,sdname2)
                        BitmapUtils.scanFile(File(directory,sdname2).absolutePath,this@OrderDetailsActivity)

                        // The composite is a square with side size[1]. The full photo sits at the
                        // origin, and the three earlier images are scaled to squares of side
                        // height minus width, stacked at one-third steps down the column to its
                        // right.
                        val size = orderInfo.size[1]
                        val mergedImageHeight = size
                        val mergedImageWidth = size
                        val mergedImage = Bitmap.createBitmap(mergedImageWidth, mergedImageHeight, Bitmap.Config.ARGB_8888)
                        val canvasMain = Canvas(mergedImage)
                        canvasMain.drawBitmap(resource, 0f,0f, null)
                        // Example: a 300 x 450 resource with size[1] 450 gives 150-pixel tiles at
                        // x 300 and y 0, 150 and 300, which fill the 450 square exactly.
                        // createScaledBitmap needs a positive size, so the resource must be taller
                        // than it is wide.
                        val scaledOverlayBitmap = Bitmap.createScaledBitmap(headBitmap, resource.height-resource.width, resource.height-resource.width, true)
                        canvasMain.drawBitmap(scaledOverlayBitmap, resource.width.toFloat(), 0f, null)
                        val scaledOverlayBitmap1 = Bitmap.createScaledBitmap(halfBodyBitmap, resource.height-resource.width, resource.height-resource.width, true)
                        canvasMain.drawBitmap(scaledOverlayBitmap1, resource.width.toFloat(), (resource.height/3).toFloat(), null)
                        val scaledOverlayBitmap3 = Bitmap.createScaledBitmap(combinedBitmap, resource.height-resource.width, resource.height-resource.width, true)
                        canvasMain.drawBitmap(scaledOverlayBitmap3, resource.width.toFloat(), (resource.height*2/3).toFloat(), null)
                        val sdname3 = "salt_${orderInfo.order_id}4.jpg"
                        BitmapUtils.saveImage(this@OrderDetailsActivity, mergedImage,
                            directory,sdname3)
                        BitmapUtils.scanFile(File(directory,sdname3).absolutePath,this@OrderDetailsActivity)
                    }
                    // All writes are done by this point. The dialog cannot be closed by back or an
                    // outside tap, and its onCheck handler tries to open a gallery app.
                    dismissLoading()
                    val agreementCheckDialog =
                        AgreementCheckDialog(this@OrderDetailsActivity)
                    XPopup.Builder(this@OrderDetailsActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(agreementCheckDialog)
                        .show()
                    // Opens a gallery app through the APP_GALLERY category. If no app handles that
                    // category, startActivity throws, and the R.string.t1 text is shown as a toast
                    // instead.
                    agreementCheckDialog.onCheck = {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_MAIN
                            intent.addCategory("android.intent.category.APP_GALLERY")
                            startActivity(intent)
                        } catch (anfe: ActivityNotFoundException) {
                            Toaster.show(getString(R.string.t1))
                        }
                    }
                }
                // Nothing is held here: the loaded bitmap is used only inside onResourceReady and
                // never stored in a field.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
                // Without this the loading indicator would stay up after a failed load. Nothing is
                // written or scanned.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    dismissLoading()
                }
            })
    }
    /**
     * Kept in a field so onDestroy can unregister the same instance it registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun initParamsData() {
        val callback =  object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // This repeats the label logic of initView for the newly selected order; a change to
            // one copy must be made in the other.
            override fun onPageSelected(position: Int) {
                // The parameter shadows the field, so the field is reached through
                // this@OrderDetailsActivity.
                this@OrderDetailsActivity.position = position
                orderInfo = orderList[this@OrderDetailsActivity.position]
                binding.actionBar.tvTitle.text = String.format(getString(R.string.K0),
                    this@OrderDetailsActivity.position+1,orderList.size)
                binding.orderId.text =
                    String.format(getString(R.string.x1), orderInfo.order_id)
                // An order with a definition gets a file-size label and a second save button,
                // whose text depends on whether it is STANDARD. An order without one shows a
                // single save button with a different text and background.
                if (orderInfo.definition != null) {
                    binding.fileSize.visibility = View.VISIBLE
                    binding.fileSize.text =
                        String.format(
                            getString(R.string.x0),
                            formatFileSize(orderInfo.file_size)
                        )
                    binding.tvSaveSd.text = getString(R.string.m2)
                    binding.tvSaveSd.background = getDrawable(R.drawable.H)
                    binding.tvSaveHd.visibility = View.VISIBLE
                    if (orderInfo.definition=="STANDARD"){
                        binding.tvSaveHd.text = getString(R.string.g3)
                    }else{
                        binding.tvSaveHd.text = getString(R.string.j2)
                    }

                } else {
                    binding.fileSize.visibility = View.GONE
                    binding.tvSaveSd.text = getString(R.string.i2)
                    binding.tvSaveSd.background = getDrawable(R.drawable.F)
                    binding.tvSaveHd.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 页面滚动状态发生变化时调用
            }
        }
        this.pageChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    override fun onDestroy() {
        // The force-unwrap throws if initParamsData never ran. The callback is cleared afterwards.
        binding.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback!!)
        this.pageChangeCallback = null
        super.onDestroy()
    }
    /**
     * Integer division truncates at each step. 1,572,864 bytes gives 1536 KB and then 1M, while
     * 900,000 bytes gives 878KB. Anything from 1 MiB upward is shown as whole megabytes, so
     * 3,000,000 becomes 2M.
     */
    private fun formatFileSize(bytes: Int): String {
        val kb = bytes / 1024
        val mb = kb / 1024
        return if (mb >= 1) "${mb}M" else "${kb}KB"
    }

    override fun initView() {
        // The cast throws if the extra is missing or of another type.
        orderListResponse = intent.getSerializableExtra("order_list") as OrderListResponse
        // An index into the response's data; below it becomes the index of that order in the
        // filtered orderList.
        position = intent.getIntExtra("position",0)
        // Keeps every order without an ai_idphoto, and an order with one only when its state is
        // SUCCEED.
        orderListResponse.data.forEach {
            if (it.ai_idphoto!=null){
                if (it.ai_idphoto.handle_state == "SUCCEED"){
                    orderList.add(it)
                }
            }else{
                orderList.add(it)
            }
        }
        // indexOf returns -1 when the tapped order was filtered out, and the coercion then opens
        // the first remaining order. If every order was filtered out, the next line throws
        // IndexOutOfBoundsException.
        position = orderList.indexOf(orderListResponse.data[position]).coerceAtLeast(0)
        orderInfo = orderList[position]
        // The share icon shows whatever the order, but the shared values follow the page selected
        // at tap time.
        binding.actionBar.ivShare.visibility = View.VISIBLE
        binding.actionBar.tvTitle.text = String.format(getString(R.string.K0),position+1,orderList.size)
        binding.orderId.text = String.format(getString(R.string.x1),orderInfo.order_id)
        if (orderInfo.definition!=null){
            binding.fileSize.visibility = View.VISIBLE
            binding.fileSize.text = String.format(getString(R.string.x0),formatFileSize(
                orderInfo.file_size))
            binding.tvSaveSd.text = getString(R.string.m2)
            binding.tvSaveSd.background = getDrawable(R.drawable.H)
            binding.tvSaveHd.visibility = View.VISIBLE
            if (orderInfo.definition=="STANDARD"){
                binding.tvSaveHd.text = getString(R.string.g3)
            }else{
                binding.tvSaveHd.text = getString(R.string.j2)
            }
        }else{
            binding.fileSize.visibility = View.GONE
            binding.tvSaveSd.text = getString(R.string.i2)
            binding.tvSaveSd.background = getDrawable(R.drawable.F)
            binding.tvSaveHd.visibility = View.GONE
        }
        adapter = OrderImageAdapter()
        // The pager gets the adapter produced by QuickAdapterHelper around OrderImageAdapter, not
        // OrderImageAdapter itself.
        val adapterWrapper = QuickAdapterHelper.Builder(adapter).build()
        binding.viewPager.adapter = adapterWrapper.adapter
        // Keeps one page built on each side of the current one.
        binding.viewPager.offscreenPageLimit = 1
        adapter.submitList(orderList)
        // Jumps to the mapped index without a scroll animation.
        binding.viewPager.setCurrentItem(position,false)
    }
}
