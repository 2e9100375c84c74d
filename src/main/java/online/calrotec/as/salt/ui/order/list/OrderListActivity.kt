/*
 * Lists the user's photo orders in a two-column grid with an optional add-on cartoon-avatar strip.
 * When opened with a "bean" order payload, it also saves every ordered image, plus derived crops,
 * to a public Pictures folder. initView reads the intent extras and starts loadOrders; if a
 * payload is present, it asks for storage or media permission before calling saveAndShareImages.
 * loadOrders rebuilds the adapters on each emission, starts one refine poll per BEING_PROCESSED
 * order and a single cartoon poll while the add-on is IN_PROCESS. The pollers call loadOrders when
 * they finish; pendingJobs and cartoonCheckJob hold them so a new list, a new task or onDestroy
 * can cancel them.
 */
package online.calrotec.`as`.salt.ui.order.list

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle.throttleClick as bindClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.state.AppConfig
import app.dialogs.AgreementCheckDialog
import app.evaluate.EvaluateDialog
import app.gallery2.AvatarBlurAdapter
import app.gallery2.BeanImageAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import app.ui.binding.CartoonPage as ActivityOrderListBinding
import online.calrotec.`as`.salt.manager.CustomLayoutManager
import online.calrotec.`as`.salt.models.AvaterBlur
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.ui.order.detail.OrderDetailsActivity
import online.calrotec.`as`.salt.ui.photo.detail.CartoonOrderDetailsActivity
import app.order.OrderListAdapter
import com.permissionx.guolindev.PermissionX as PermissionManager
import com.lxj.xpopup.XPopup
import com.chad.library.adapter4.QuickAdapterHelper as AdapterWrapper
import ui.dialog.share.ShareDialog
import toast.ToastUtils
import app.util.BitmapUtils
import app.util.FileUtil
import app.util.PriceFormatter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import kotlin.math.max

class OrderListActivity : BaseActivity<ActivityOrderListBinding>(ActivityOrderListBinding::inflate) {

    /**
     * Order payload from the "bean" extra, or later from the cartoon detail result; when non-null,
     * its orders are what saveAndShareImages writes to disk.
     */
    private var createImageOrderResponse: CreateImageOrderResponse? = null

    /**
     * Value of the "source_page" extra; it is forwarded to getOrderList and also picks the
     * evaluation dialog's tab string.
     */
    private var sourcePage: String? = null
    private val viewModel by viewModels<OrderListViewModel>()

    // 用于管理正在执行的任务
    private var cartoonCheckJob: Job? = null

    /**
     * Refine-polling coroutines keyed by job, with their task id as value; each job removes itself
     * on completion, and cancelJobs empties the map before a new list starts fresh polls.
     */
    private var pendingJobs = mutableMapOf<Job, String>()
    /**
     * Keeps the evaluation dialog to one showing per activity instance, even though the list
     * observer fires again after every reload.
     */
    private var evaluationShown = false

    companion object {
        /**
         * Extra keys read by OrderDetailsActivity: the whole list response and the tapped index.
         */
        private const val ORDER_LIYT_TAG = "order_list"
        private const val POSITIONTAG = "position"
    }

    /**
     * The list load and cart observer start before the permission request, so the grid fills even
     * if the user denies access and no images are saved.
     */
    override fun initView() {
        createImageOrderResponse = intent.getSerializableExtra("bean") as? CreateImageOrderResponse
        sourcePage = intent.getStringExtra("source_page")
        binding.actionBar.tvTitle.text = getString(R.string.m1)
        binding.actionBar.ivCart.visibility = View.VISIBLE
        viewModel.shareRecord("my_photo")
        loadOrders()
        // The cart badge follows the DAO's live cart list: hidden when the list is empty,
        // otherwise showing its size, so three items show "3".
        val cartList = photoInfoDao2.queryCartListLiveData()
        cartList.observe(this)
        { cartList ->
            binding.actionBar.apply {
                if (cartList.isEmpty()) {
                    tvCartBadge.visibility = View.GONE
                } else {
                    tvCartBadge.visibility = View.VISIBLE
                    tvCartBadge.text = cartList.size.toString()
                }
            }
        }

        // Saving is only attempted when the activity was opened with an order payload; without one
        // the screen only lists orders.
        if (createImageOrderResponse != null) {
            val permissions = arrayListOf<String>()
            // From Android 13 (TIRAMISU) READ_MEDIA_IMAGES is requested, on older releases
            // WRITE_EXTERNAL_STORAGE, so the list always holds exactly one permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.READ_MEDIA_IMAGES")
            } else {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            PermissionManager.init(this).permissions(permissions).explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "用于您制作出形象照和分享图片等场景，使其保存至本地",
                        "允许",
                        "取消"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Runs only if the requested permission is granted; on denial nothing is
                        // saved and neither the loading indicator nor the saved dialog appears.
                        saveAndShareImages()
                    }
                }
        }
        // The share icon plays an animated GIF loaded from the app's assets.
        Glide.with(this).asGif()
            .load("file:///android_asset/share.gif")
            .into(binding.shareIcon)
        binding.fbShare.visibility = View.VISIBLE

    }

    override fun initData() {
        binding.actionBar.ivCart.bindClick(1000) {
            showPayDialog()
        }
        // Here shareRecord gets a second argument of true, while initView calls it with the page
        // name alone.
        binding.fbShare.bindClick(1000) {
            viewModel.shareRecord("my_photo", true)
            val dialog = ShareDialog(this, "我的形象照")
            XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(dialog).show()
        }
    }

    /**
     * Cancels every refine poll and empties the map; called before fresh polls start for a new
     * list and from onDestroy.
     */
    private fun cancelJobs() {
        pendingJobs.forEach { job ->
            job.key.cancel()
        }
        pendingJobs.clear()
    }

    /**
     * Writes each order image and, for orders with crop_params, four derived images, keeping a
     * loading indicator up until the countdown in saved reaches zero.
     */
    private fun saveAndShareImages() {
        showLoading(getString(R.string.p2))
        // Files go into a sub-folder of the public Pictures directory named by R.string.j;
        // ensureDirectory runs before any load is queued.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .absolutePath + File.separator + getString(R.string.j)
        )
        FileUtil.ensureDirectory(file)
        // The countdown starts at one more than the order count. Each image load, successful or
        // failed, calls saved once, and the extra count is consumed by the call after the loop.
        // With two orders, left starts at 3 and the dialog appears on the third decrement,
        // whichever arrives last. With no orders, or a null list, the trailing call alone brings
        // it to 0.
        var left = 1 + (createImageOrderResponse?.orders?.size ?: 0)
        val saved = { if (--left == 0) showSavedDialog() }
        createImageOrderResponse?.orders?.forEach { bean ->
            Glide.with(this).asBitmap().load(bean.image_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val fileName: String
                        // Ultra-HD branch: the bitmap goes through keepAspectRatio with 2f, is
                        // encoded as JPEG at quality 100, and is written as
                        // "salt_<order_id>hd.jpg".
                        if (bean.definition == "ULTRA-HD-IMAGE") { //判断是否高精度
                            fileName = "salt_" + bean.order_id + "hd.jpg"
                            val scaledBitmap = BitmapUtils.keepAspectRatio(resource, 2f)
                            val baos = ByteArrayOutputStream()
                            scaledBitmap.compress(
                                Bitmap.CompressFormat.JPEG, 100, baos
                            )

                            val bytes = baos.toByteArray()

                            // Requires ultra_hd_image_file_size to be set; the !! throws when it
                            // is null.
                            val fillSize: Int =
                                bean.ultra_hd_image_file_size!! - bytes.size
                            val mergeBytes: ByteArray
                            run {
                                // Random bytes are appended so the file length reaches the order's
                                // stated size. A 1,200,000-byte JPEG with a target of 1,500,000
                                // gets 300,000 extra bytes. A JPEG already larger than the target
                                // is written unchanged, because maxOf clamps the fill to 0.
                                val fill = ByteArray(maxOf(fillSize, 0))
                                Random().nextBytes(fill)
                                mergeBytes = bytes + fill
                                try {
                                    val targetFile = File(file, fileName)
                                    val fos =
                                        FileOutputStream(targetFile)
                                    fos.use { it.write(mergeBytes) }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }


                        } else { //标清
                            // Standard branch, saved as "salt_<order_id>sd.jpg".
                            fileName = "salt_" + bean.order_id + "sd.jpg"


                            // The reported dimensions in bean.size choose the path, not the
                            // decoded bitmap. At 2400 x 1800 the longest side is 2400, at least
                            // 2000, so the bitmap goes through keepAspectRatio with 0.5f and is
                            // padded toward file_size as in the HD branch. At 1999 x 1500 it is
                            // saved unchanged through saveImage.
                            if (max(
                                    bean.size[0].toInt(),
                                    bean.size[1].toInt()
                                ) >= 2000
                            ) {
                                val scaledBitmap = BitmapUtils.keepAspectRatio(resource, 0.5f)
                                val baos = ByteArrayOutputStream()
                                scaledBitmap.compress(
                                    Bitmap.CompressFormat.JPEG, 100, baos
                                )

                                val bytes = baos.toByteArray()

                                // Same clamp as the HD branch: a negative difference yields no
                                // fill.
                                val fillSize: Int = bean.file_size - bytes.size
                                val mergeBytes: ByteArray
                                run {
                                    val fill = ByteArray(maxOf(fillSize, 0))
                                    Random().nextBytes(fill)
                                    mergeBytes = bytes + fill
                                    try {
                                        val targetFile = File(file, fileName)
                                        val fos =
                                            FileOutputStream(targetFile)
                                        fos.use { it.write(mergeBytes) }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }

                            } else {
                                BitmapUtils.saveImage(this@OrderListActivity, resource, file, fileName)
                            }
                        }

                        // Rebuilt from the same folder and file name that whichever branch above
                        // used for writing.
                        val targetFile = File(file, fileName)
// 插入媒体库
                        BitmapUtils.scanFile(
                            targetFile.absolutePath,
                            this@OrderListActivity
                        )

                        // Derived images are only produced when the order carries crop_params.
                        // They are cut from the decoded bitmap, so every crop rectangle must lie
                        // inside it, or Bitmap.createBitmap throws IllegalArgumentException.
                        bean.crop_params?.let { crop_params ->
                            val croppedBitmap = Bitmap.createBitmap(
                                resource,
                                crop_params.head_params.left, crop_params.head_params.top,
                                crop_params.head_params.size[0].toInt(),
                                crop_params.head_params.size[1].toInt(),
                            )
                            // Head crop is saved with suffix "1.jpg"; the half-body crop below
                            // follows the same steps as "2.jpg".
                            val fileNamelv = "salt_" + bean.order_id + "1.jpg"
                            BitmapUtils.saveImage(
                                this@OrderListActivity,
                                croppedBitmap,
                                file,
                                fileNamelv
                            )
                            BitmapUtils.scanFile(
                                File(file, fileNamelv).absolutePath,
                                this@OrderListActivity
                            )

                            val croppedBitmap2 = Bitmap.createBitmap(
                                resource,
                                crop_params.half_body_head_params.left, crop_params.half_body_head_params.top,
                                crop_params.half_body_head_params.size[0].toInt(),
                                crop_params.half_body_head_params.size[1].toInt(),
                            )
                            val fileNameyp = "salt_" + bean.order_id + "2.jpg"
                            BitmapUtils.saveImage(
                                this@OrderListActivity,
                                croppedBitmap2,
                                file,
                                fileNameyp
                            )
                            BitmapUtils.scanFile(
                                File(file, fileNameyp).absolutePath,
                                this@OrderListActivity
                            )

                            /*全身照*/
                            val croppedBitmapPadding =
                                Bitmap.createBitmap(
                                    resource,
                                    0,
                                    0,
                                    crop_params.whole_body_head_params.left,
                                    crop_params.whole_body_head_params.size[1].toInt()
                                )
                            // The whole-body picture is widened from the reported width W
                            // (bean.size[0]) to Wc (whole_body_head_params.size[0]). The two side
                            // strips are stretched and the middle strip from left to right stays
                            // unscaled. The left strip gains (Wc - W)/2 plus the odd remainder;
                            // the right strip gains (Wc - W)/2. Example: W = 600, Wc = 801, left =
                            // 200, right = 400 stretches the left strip 200 -> 301 and the right
                            // 200 -> 300, with a middle of 200, for a total of 801.
                            val Bitmap3_1 = Bitmap.createScaledBitmap(
                                croppedBitmapPadding,
                                crop_params.whole_body_head_params.left + (crop_params.whole_body_head_params.size[0].toInt() - bean.size[0].toInt()) / 2 + (crop_params.whole_body_head_params.size[0].toInt() - bean.size[0].toInt()) % 2,
                                crop_params.whole_body_head_params.size[1].toInt(),
                                true
                            )
                            // The right strip runs from right to the reported width, at the full
                            // output height.
                            val croppedBitmapPadding2 =
                                Bitmap.createBitmap(
                                    resource,
                                    crop_params.whole_body_head_params.right,
                                    0,
                                    bean.size[0].toInt() - crop_params.whole_body_head_params.right,
                                    crop_params.whole_body_head_params.size[1].toInt()
                                )
                            val Bitmap3_2 = Bitmap.createScaledBitmap(
                                croppedBitmapPadding2,
                                bean.size[0].toInt() - crop_params.whole_body_head_params.right + (crop_params.whole_body_head_params.size[0].toInt() - bean.size[0].toInt()) / 2,
                                crop_params.whole_body_head_params.size[1].toInt(),
                                true
                            )
                            // The middle strip between left and right is copied at its original
                            // size.
                            val Bitmap3_3 =
                                Bitmap.createBitmap(
                                    resource,
                                    crop_params.whole_body_head_params.left,
                                    0,
                                    crop_params.whole_body_head_params.right - crop_params.whole_body_head_params.left,
                                    crop_params.whole_body_head_params.size[1].toInt()
                                )


                            // The canvas width is the sum of the three strip widths, which equals
                            // Wc as in the example above; the strips are drawn left, middle, right
                            // with no gaps.
                            val resultBitmap3 = Bitmap.createBitmap(
                                Bitmap3_1.width + Bitmap3_3.width + Bitmap3_2.width,
                                crop_params.whole_body_head_params.size[1].toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas3 = Canvas(resultBitmap3)
// 绘制全身照
                            canvas3.drawBitmap(Bitmap3_1, 0f, 0f, null)
                            canvas3.drawBitmap(Bitmap3_3, Bitmap3_1.width.toFloat(), 0f, null)
                            canvas3.drawBitmap(
                                Bitmap3_2,
                                (Bitmap3_1.width + Bitmap3_3.width).toFloat(),
                                0f,
                                null
                            )

                            // Whole-body result is saved with suffix "3.jpg".
                            val fileNamewbs = "salt_" + bean.order_id + "3.jpg"
                            BitmapUtils.saveImage(
                                this@OrderListActivity,
                                resultBitmap3,
                                file,
                                fileNamewbs
                            )
                            BitmapUtils.scanFile(
                                File(file, fileNamewbs).absolutePath,
                                this@OrderListActivity
                            )

                            // The wallpaper is a square whose side is the reported height
                            // bean.size[1]. The original is drawn at the top-left, and the three
                            // crops are stacked as squares in the column to its right.
                            val wallpaperBitmap = Bitmap.createBitmap(
                                bean.size[1].toInt(),
                                bean.size[1].toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(wallpaperBitmap)

                            // 绘制原图
                            canvas.drawBitmap(resource, 0f, 0f, null)

                            // 计算壁纸区域大小
                            val wallpaperSize = resource.height - resource.width

                            // 第一张图（裁剪1）
                            val croppedBitmap11 =
                                Bitmap.createScaledBitmap(croppedBitmap, wallpaperSize, wallpaperSize, true)
                            // The tile side is the decoded height minus the width. With a 600 x
                            // 900 bitmap and bean.size[1] = 900, the tiles are 300 px wide at x =
                            // 600 and y = 0, 300 and 600, filling the 900 x 900 square exactly.
                            canvas.drawBitmap(
                                croppedBitmap11,
                                resource.width.toFloat(),
                                0f,
                                null
                            )

                            // 第二张图（裁剪2）
                            val croppedBitmap22 =
                                Bitmap.createScaledBitmap(croppedBitmap2, wallpaperSize, wallpaperSize, true)
                            // The second and third tiles start at one third and two thirds of the
                            // height, computed with integer division.
                            canvas.drawBitmap(
                                croppedBitmap22,
                                resource.width.toFloat(),
                                (resource.height / 3).toFloat(),
                                null
                            )

                            // 第三张图（裁剪3）
                            val croppedBitmap33 =
                                Bitmap.createScaledBitmap(resultBitmap3, wallpaperSize, wallpaperSize, true)
                            canvas.drawBitmap(
                                croppedBitmap33,
                                resource.width.toFloat(),
                                (resource.height * 2 / 3).toFloat(),
                                null
                            )
                            // Wallpaper is saved with suffix "4.jpg".
                            val fileb = "salt_" + bean.order_id + "4.jpg"
                            BitmapUtils.saveImage(
                                this@OrderListActivity,
                                wallpaperBitmap,
                                file,
                                fileb
                            )
                            // 保存壁纸
                            BitmapUtils.scanFile(
                                File(file, fileb).absolutePath,
                                this@OrderListActivity
                            )
                        }
                        // Reached after either branch and the optional crops, so each successful
                        // load counts down exactly once.
                        saved()
                    }

                    // A failed load still counts down, so one missing image does not keep the
                    // loading indicator up forever.
                    override fun onLoadFailed(errorDrawable: Drawable?) = saved()

                    // Nothing to release: the target keeps no reference to the bitmap after
                    // onResourceReady returns.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        // The extra count keeps the dialog from appearing inside the loop even if a load completes
        // while requests are still being queued.
        saved()
    }

    /** Shown once every image of the order is saved (or failed to load). */
    private fun showSavedDialog() {
        dismissLoading()
        val tongzhiDialog = AgreementCheckDialog(this)
        // The dialog cannot be dismissed by back or an outside touch. Its check callback opens the
        // device gallery through ACTION_MAIN with CATEGORY_APP_GALLERY, and a toast appears when
        // no app handles that intent.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(tongzhiDialog).show()
        tongzhiDialog.setOnCheck {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_APP_GALLERY) // 添加打开系统图库的类别
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // 当设备没有相册应用时，显示提示信息
                ToastUtils.show(getString(R.string.t1))

            }
        }
    }

    private fun loadOrders() {
        // This is called again after every poll finishes and after the cartoon detail result; each
        // call rebuilds the list and its adapters.
        viewModel.getOrderList(sourcePage).observe(this) { response ->
            response?.let { data ->
                if (data.evaluation_enabled && !evaluationShown) {
                    // The flag is set before showing, so every later emission in this activity
                    // skips the dialog.
                    evaluationShown = true
                    // Tab mapping: "generate_order" gives "PAID", "setting" gives "MY-PHOTO", and
                    // any other or null source gives "SETTING".
                    val tab =
                        if (sourcePage == "generate_order") "PAID" else if (sourcePage == "setting") "MY-PHOTO" else "SETTING"
                    val createTask = EvaluateDialog(this, tab)
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(createTask).show()
                }
                // An empty data list shows the empty-state text and leaves the grid, the cartoon
                // strip and any running refine polls as they were.
                if (data.data.isNotEmpty()) {
                    // Earlier refine polls stop here; every BEING_PROCESSED order in the list gets its own.
                    cancelJobs()
                    data.data.forEach { order ->
                        if (order.ai_idphoto != null) {
                            val handle_state = order.ai_idphoto?.handle_state.toString()
                            if (handle_state == "BEING_PROCESSED") {
                                startRefineChecking(order.ai_idphoto?.task_id.toString())
                            }
                        }
                    }
                    binding.noDataText.visibility = View.GONE
                    binding.myPhotoList.visibility = View.VISIBLE
                    // A new adapter and a two-column layout manager are created on every emission,
                    // replacing the previous ones.
                    val orderListAdapter = OrderListAdapter(
                        data.data,
                    )
                    val gridLayoutManager = CustomLayoutManager(
                        this,
                        2,
                        orderListAdapter
                    )

                    binding.myPhotoList.layoutManager = gridLayoutManager
                    binding.myPhotoList.adapter = orderListAdapter
                    orderListAdapter.setOnItemClickListener { position ->
                        val intent = Intent(this, OrderDetailsActivity::class.java)
                        // The detail screen receives the whole response, not only the tapped
                        // order, plus the tapped index.
                        intent.putExtra(ORDER_LIYT_TAG, data)
                        intent.putExtra(POSITIONTAG, position)
                        startActivity(intent)
                    }
                    // The cartoon add-on section appears only when the response carries
                    // additional_cartoon_avatar; otherwise it is hidden.
                    val additional = data.additional_cartoon_avatar
                    if (additional != null) {
                        binding.cartoonShadowLayout.visibility = View.VISIBLE
                        binding.goupiIcon.visibility = View.VISIBLE
                        // Prices fall back to 380 and 200 when AppConfig.avatarParams is missing.
                        // The original price is struck through by OR-ing STRIKE_THRU_TEXT_FLAG
                        // into the existing paint flags.
                        binding.cartoonOriginText.text =
                            String.format(
                                getString(R.string.g2),
                                PriceFormatter.formatYuan(AppConfig.avatarParams?.single_price ?: 380)
                            )
                        binding.cartoonOriginText.paintFlags =
                            binding.cartoonOriginText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.cartoonRealText.text =
                            String.format(
                                getString(R.string.D2),
                                PriceFormatter.formatYuan(AppConfig.avatarParams?.order_additional_price ?: 200)
                            )
                        // SUCCESS shows the real photos in a horizontal list; IN_PROCESS and every
                        // other state show four blurred placeholder tiles instead.
                        if (additional.state == "SUCCESS") {
                            binding.cartoonList.visibility = View.VISIBLE
                            binding.cartoonBlurList.visibility = View.GONE
                            val beanImageAdapter = BeanImageAdapter()
                            val adapterWrapper = AdapterWrapper.Builder(beanImageAdapter).build()
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            binding.cartoonList.layoutManager = layoutManager
                            // The RecyclerView gets the wrapper's adapter, while items are
                            // submitted to the inner beanImageAdapter.
                            binding.cartoonList.adapter = adapterWrapper.adapter
                            beanImageAdapter.submitList(additional.photos)

                            beanImageAdapter.setOnItemClickListener { _, _, position ->
                                val intent =
                                    Intent(
                                        this@OrderListActivity,
                                        CartoonOrderDetailsActivity::class.java
                                    )
                                intent.putExtra("cartoon_info", additional)
                                intent.putExtra("index", position)
                                // Request code 111 is the one onActivityResult checks before
                                // reloading and saving.
                                startActivityForResult(intent, 111)
                            }
                        } else if (additional.state == "IN_PROCESS") {
                            // Starts the single cartoon poll; task_id and make_params must be
                            // non-null here, or the !! throws.
                            startCartoonChecking(additional.task_id!!)
                            binding.cartoonList.visibility = View.GONE
                            binding.cartoonBlurList.visibility = View.VISIBLE
                            val blurList = arrayListOf<AvaterBlur>()
                            val blur = AvaterBlur(
                                additional.state,
                                additional.make_params!!.sex,
                                additional.make_params!!.group
                            )
                            // The same placeholder instance is added four times, giving four
                            // identical tiles.
                            blurList.add(blur)
                            blurList.add(blur)
                            blurList.add(blur)
                            blurList.add(blur)
                            val avatarBlurAdapter = AvatarBlurAdapter()
                            val adapterWrapper = AdapterWrapper.Builder(avatarBlurAdapter).build()
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            binding.cartoonBlurList.layoutManager = layoutManager
                            binding.cartoonBlurList.adapter = adapterWrapper.adapter
                            avatarBlurAdapter.submitList(blurList)

                        } else {
                            binding.cartoonList.visibility = View.GONE
                            binding.cartoonBlurList.visibility = View.VISIBLE
                            val blurList = arrayListOf<AvaterBlur>()
                            val blur = AvaterBlur(
                                additional.state,
                                additional.make_params!!.sex,
                                additional.make_params!!.group
                            )
                            blurList.add(blur)
                            blurList.add(blur)
                            blurList.add(blur)
                            blurList.add(blur)
                            val avatarBlurAdapter = AvatarBlurAdapter()
                            val adapterWrapper = AdapterWrapper.Builder(avatarBlurAdapter).build()
                            val layoutManager = LinearLayoutManager(this)
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            binding.cartoonBlurList.layoutManager = layoutManager
                            binding.cartoonBlurList.adapter = adapterWrapper.adapter
                            avatarBlurAdapter.submitList(blurList)
                            // Only this fallback branch reacts to taps, and only on a
                            // PREPARE_TO_COMPLETE tile.
                            avatarBlurAdapter.setOnItemClickListener { adapter, _, position ->
                                val item =
                                    adapter.getItem(position) as AvaterBlur?
                                if (item?.state == "PREPARE_TO_COMPLETE") {
                                    //发起任务
                                    blurList.clear()
                                    // The tiles switch to IN_PROCESS at once, before makeAddition
                                    // has answered.
                                    val inProcessBlur = AvaterBlur(
                                        "IN_PROCESS",
                                        additional.make_params!!.sex,
                                        additional.make_params!!.group
                                    )
                                    blurList.add(inProcessBlur)
                                    blurList.add(inProcessBlur)
                                    blurList.add(inProcessBlur)
                                    blurList.add(inProcessBlur)
                                    avatarBlurAdapter.notifyDataSetChanged()
                                    val taskResponse = viewModel.makeAddition()
                                    taskResponse.observe(this, Observer { response ->
                                        if (response != null) {
                                            // A null response starts no poll, so the tiles stay
                                            // IN_PROCESS until the next reload.
                                            startCartoonChecking(response.task_id)
                                        }
                                    })
                                }
                            }
                        }

                    } else {
                        binding.cartoonShadowLayout.visibility = View.GONE
                        binding.goupiIcon.visibility = View.GONE
                    }

                } else {
                    binding.noDataText.visibility = View.VISIBLE
                    binding.myPhotoList.visibility = View.GONE
                }
            }
        }
    }

    // 开始检查卡通任务
    private fun startCartoonChecking(taskId: String) {
        // 取消上一个未完成的任务
        cartoonCheckJob?.cancel()
        // The coroutine runs in a new scope on the main dispatcher, not tied to the activity
        // lifecycle, so only the cancel above and onDestroy stop it.
        cartoonCheckJob = CoroutineScope(Dispatchers.Main).launch {
            var isFinished = false
            // The loop stops when an answer sets isFinished, either on a null response or on a
            // response with a null message. A non-null message keeps polling every second.
            while (!isFinished) {
                // Each round requests a fresh LiveData from the view model and suspends until its
                // first emitted value.
                val response = viewModel.getCartoonAvatarResult(taskId).asFlow().first()
                run {
                    if (response != null) {
                        if (response.message == null) {
                            isFinished = true
                            // If the reloaded list still shows the add-on IN_PROCESS, a new poll
                            // starts and replaces this job in cartoonCheckJob.
                            loadOrders()
                        }
                    } else {
                        isFinished = true
                        loadOrders()
                        // 任务停止或出错
                    }
                }
                // The delay still runs once after isFinished is set, so the loop exits about a
                // second after the final answer.
                delay(1000) // 每秒请求一次
            }
        }
    }

    // 开始检查精修任务
    private fun startRefineChecking(taskId: String) {
        // Unlike the cartoon poll, several refine polls can run at once, one per processing order,
        // and all are tracked in pendingJobs.
        val refineCheckJob = CoroutineScope(Dispatchers.Main).launch {
            var isFinished = false
            while (!isFinished) {
                val response = viewModel.getRefineResult(taskId).asFlow().first()
                run {
                    if (response != null) {
                        if (response.message == null) {
                            isFinished = true
                            loadOrders()
                        }
                    } else {
                        isFinished = true
                        loadOrders()
                        // 任务停止或出错
                    }
                }
                delay(1000) // 每秒请求一次
            }
        }
        // Because launch on Dispatchers.Main dispatches instead of running inline, the job is
        // registered here before its body starts.
        pendingJobs[refineCheckJob] = taskId
        // 任务完成后移除
        refineCheckJob.invokeOnCompletion {
            pendingJobs.remove(refineCheckJob)
        }
    }

    /**
     * Only the cartoon detail result is handled, and only with code 111, RESULT_OK and non-null
     * data. The list reloads, and the returned "bean" replaces the stored payload before its
     * images are saved. The cast is non-null, so a result without "bean" throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 111) {
            loadOrders()
            createImageOrderResponse = data.getSerializableExtra("bean") as CreateImageOrderResponse
            saveAndShareImages()
        }
    }

    /**
     * Cancels both kinds of poll before destruction, because their scopes are not bound to the
     * activity.
     */
    override fun onDestroy() {
        cancelJobs()
        cartoonCheckJob?.cancel()
        super.onDestroy()
    }


}
