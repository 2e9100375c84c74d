/*
 * Shows generated photos for one image and task in up to three horizontal lists, one per category
 * key (HALF-BODY, THE-WHOLE-BODY, ID-PHOTO), and moves the user through feedback, share and
 * purchase steps. initView reads the image and task ids, then for each entry in AppConfig.models
 * builds that category's list and observes photoInfoDao queries. Each delivery refills the
 * matching photo list and calls updateItemsForModel, which rebuilds that category's chain of
 * sub-adapters. The nested photo adapters read the activity's photo lists by position, so those
 * lists must be filled in place before notifyDataSetChanged. AppConfig.step, selectedModel and
 * pendingModel are shared global state: initView resets step to 1, a feedback success raises it
 * and sets selectedModel, and a counted share raises it again and sets pendingModel, each time
 * enqueuing a PhotoMakeWorker and rebuilding every list.
 */
package online.calrotec.`as`.salt.ui.photo.list

import app.ui.common.ItemViewHolder
import app.ui.common.LayoutHelperAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import callback.ShareCallbackManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.state.AppConfig
import app.dialogs.DeletePopup
import app.dialogs.TipDialog
import com.lxj.xpopup.XPopup
import app.lifecycle.throttleClick as clickWithThrottle
import feedback.FeedbackDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.list.BaseListActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ActivityPhotoListBinding
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.ModelBean
import online.calrotec.`as`.salt.ui.photo.detail.PhotoDetailsActivity
import online.calrotec.`as`.salt.ui.share.ShareManager
import online.calrotec.`as`.salt.worker.PhotoMakeWorker
import app.share.FileShareHelper
import app.util.BitmapUtils
import app.util.PriceFormatter
import java.io.File
import java.util.LinkedList

class PhotoListActivity : BaseListActivity<ActivityPhotoListBinding>(ActivityPhotoListBinding::inflate) {
    override fun initData() {
        // The back arrow opens the same confirmation as the system back key, so both ways out of
        // the screen ask first.
        binding.actionBar.ivBack.setOnClickListener {
            showDeleteDialog()
        }
        binding.actionBar.ivCart.clickWithThrottle(1000) {
            showPayDialog()
        }
        // 拦截提示层的点击
        binding.clTips.setOnClickListener {
        }
        // tvSave is only visible while this image and task have carted photos; see the keyed cart
        // observer in initView.
        binding.tvSave.clickWithThrottle(1000) {
            saveCartPhotos()
        }
    }

    /**
     * One layout manager and one DelegateAdapter per category, created by the matching initXList;
     * they stay null for categories missing from AppConfig.models, which is why every use goes
     * through a safe call.
     */
    private var halfBodyLayoutManager: VirtualLayoutManager? = null
    private var wholeBodyLayoutManager: VirtualLayoutManager? = null
    private var idPhotoLayoutManager: VirtualLayoutManager? = null

    private var halfBodyAdapter: DelegateAdapter? = null
    private var wholeBodyAdapter: DelegateAdapter? = null
    private var idPhotoAdapter: DelegateAdapter? = null

    /**
     * Sum of model_num over AppConfig.models, built up in initView; it is the base of the expected
     * photo total that decides whether the action tile appears.
     */
    private var modelCountTotal = 0

    /**
     * Sub-adapter chain for the half-body list: the photo grid first, then an optional action
     * tile; updateItemsForModel clears, refills and hands it to halfBodyAdapter.
     */
    private val halfBodyItems = LinkedList<DelegateAdapter.Adapter<*>>()
    /**
     * Latest rows from queryPhotoListLiveData for this category; HalfBodyAdapter indexes it by
     * position, so it is cleared and refilled in place rather than replaced.
     */
    private val halfBodyPhotos = arrayListOf<PhotoInfo>()

    /**
     * Same chain and photo-list pairing for the whole-body list and WholeBodyAdapter.
     */
    private val wholeBodyItems = LinkedList<DelegateAdapter.Adapter<*>>()
    private val wholeBodyPhotos = arrayListOf<PhotoInfo>()

    /**
     * Same chain and photo-list pairing for the ID-photo list and IdPhotoAdapter.
     */
    private val idPhotoItems = LinkedList<DelegateAdapter.Adapter<*>>()
    private val idPhotoPhotos = arrayListOf<PhotoInfo>()

    /**
     * Defaults until initView reads image_id and task_id from DataStoreManager; every DAO query
     * and task request on this screen is keyed by these two values.
     */
    private var imageId = -1
    private var taskId = ""

    /**
     * Builds the horizontal half-body list with its own recycled view pool holding up to 20 views
     * of type 0. updateItemsForModel has to run after halfBodyAdapter is assigned, because it
     * pushes the rebuilt chain into that adapter; halfBodyPhotos is still empty here, so the grid
     * shows the R.id.y view at position 0 and skeletons after it.
     */
    fun initHalfBodyList(model: ModelBean) {
        halfBodyLayoutManager = VirtualLayoutManager(this, VirtualLayoutManager.HORIZONTAL)
        binding.rvHalf.layoutManager = halfBodyLayoutManager
        //创建并设置Adapter
        val viewPool = RecyclerView.RecycledViewPool()
        binding.rvHalf.setRecycledViewPool(viewPool)
        viewPool.setMaxRecycledViews(0, 20)
        halfBodyAdapter = DelegateAdapter(halfBodyLayoutManager, true)
        binding.rvHalf.adapter = halfBodyAdapter
        updateItemsForModel(model)
        halfBodyAdapter?.setAdapters(halfBodyItems)
    }

    /**
     * Same setup as initHalfBodyList, for the ID-photo list, feeding idPhotoItems into
     * idPhotoAdapter.
     */
    fun initIdPhotoList(model: ModelBean) {
        idPhotoLayoutManager = VirtualLayoutManager(this, VirtualLayoutManager.HORIZONTAL)
        binding.rvId.layoutManager = idPhotoLayoutManager
        //创建并设置Adapter
        val viewPool = RecyclerView.RecycledViewPool()
        binding.rvId.setRecycledViewPool(viewPool)
        viewPool.setMaxRecycledViews(0, 20)
        idPhotoAdapter = DelegateAdapter(idPhotoLayoutManager, true)
        binding.rvId.adapter = idPhotoAdapter
        updateItemsForModel(model)
        idPhotoAdapter?.setAdapters(idPhotoItems)
    }

    /**
     * Same setup as initHalfBodyList, for the whole-body list, feeding wholeBodyItems into
     * wholeBodyAdapter.
     */
    fun initWholeBodyList(model: ModelBean) {
        wholeBodyLayoutManager = VirtualLayoutManager(this, VirtualLayoutManager.HORIZONTAL)
        binding.rvWhole.layoutManager = wholeBodyLayoutManager
        //创建并设置Adapter
        val viewPool = RecyclerView.RecycledViewPool()
        binding.rvWhole.setRecycledViewPool(viewPool)
        viewPool.setMaxRecycledViews(0, 20)
        wholeBodyAdapter = DelegateAdapter(wholeBodyLayoutManager, true)
        binding.rvWhole.adapter = wholeBodyAdapter
        updateItemsForModel(model)
        wholeBodyAdapter?.setAdapters(wholeBodyItems)
    }

    /**
     * Category of the last tile that started a share; the share-success handler passes its
     * category_key when asking for the next task, and it stays null if no share was started from a
     * tile.
     */
    private var currentModel: ModelBean? = null

    /**
     * Picks the image to share for the step-2 tile: the first order from getOrderList if any, else
     * the first carted photo, else the first photo of this model's category for the current image
     * and task. If the result is null or all three are missing, nothing is shared.
     */
    private fun loadOrderList(model: ModelBean) {
        currentModel = model
        viewModel.getOrderList().observe(this) {
            if (it != null) {
                if (it.data.isNotEmpty()) {
                    sharePhoto(it.data[0].image_url, it.data[0].order_id)
                } else {
                    // With no orders, the first cart entry is shared and its photo_id takes the
                    // place of the order id that names the cached file.
                    val info = photoInfoDao.queryFirstCartPhotoInfo()
                    if (info != null){
                        sharePhoto(info.url,info.photo_id.toString())
                    }else{
                        val info = photoInfoDao.queryFirstPhoto(
                            imageId,
                            taskId,
                            model.category_key
                        )
                        if (info != null){
                            sharePhoto(info.url,info.photo_id.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Shares an image through ShareManager after making sure a local JPEG named salt-<orderId>.jpg
     * exists in the app's external pictures folder. The file acts as a cache: if it already
     * exists, the download and merge are skipped and that file is shared again, so a different url
     * for the same orderId is not fetched. lastShareTime is stamped first because the
     * share-success handler measures from it.
     */
    fun sharePhoto(url: String, orderId: String) {
        lastShareTime = System.currentTimeMillis()
        val bitmapPath =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + File.separator + "salt-$orderId.jpg"
        val file = File(bitmapPath)
        if (!file.exists()) {
            // 转成Bitmap
            Glide.with(this).asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        imageBitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The raw download is written first, then overwritten by the merged image
                        // a few steps later.
                        BitmapUtils.saveJpeg(file, imageBitmap)
                        val bitmapslide =
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.b1
                            )
                        // The R.mipmap.b1 bitmap is stretched to the photo's width and a fixed
                        // height of 543 pixels before mergeWithPadding combines the two; a
                        // 1080-pixel-wide photo gets a 1080 by 543 second bitmap.
                        val resizedBitmapslide: Bitmap = Bitmap.createScaledBitmap(
                            bitmapslide, imageBitmap.width, 543, true
                        )
                        val scaledImageBitmap =
                            BitmapUtils.mergeWithPadding(
                                imageBitmap,
                                resizedBitmapslide
                            )
                        BitmapUtils.saveJpeg(file, scaledImageBitmap)
                        // 调用微信分享的方法
                        val wxApi = WXAPIFactory.createWXAPI(
                            this@PhotoListActivity,
                            "YOUR_WECHAT_APP_ID"
                        )
                        // A content URI from FileShareHelper is used when the installed WeChat
                        // reports at least this supported API level, and the plain absolute path
                        // otherwise.
                        val path = if (wxApi.wxAppSupportAPI >= 654314752) {
                            FileShareHelper.getFileUri(
                                this@PhotoListActivity,
                                file
                            )
                        } else {
                            file.absolutePath
                        }
                        ShareManager.getInstance(this@PhotoListActivity)!!.shareImage(1, path)
                    }

                    // Nothing to release: the bitmap is only used inside onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            // 调用微信分享的方法
            val wxApi = WXAPIFactory.createWXAPI(
                this@PhotoListActivity,
                "YOUR_WECHAT_APP_ID"
            )
            // Cached branch: the same URI-or-path choice as the download branch, without touching
            // the file.
            val path = if (wxApi.wxAppSupportAPI >= 654314752) {
                FileShareHelper.getFileUri(this@PhotoListActivity, file)
            } else {
                file.absolutePath
            }
            ShareManager.getInstance(this@PhotoListActivity)!!.shareImage(1, path)
        }
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // Resets the flow to step 1 with no selected or pending model, so updateItemsForModel
        // starts from the base counts every time this screen is created.
        AppConfig.step = 1
        AppConfig.selectedModel = null
        AppConfig.pendingModel = null
        binding.actionBar.tvTitle.text = getString(R.string.q)
        binding.actionBar.ivCart.visibility = View.VISIBLE
        // 使用 String.format 来替换占位符
        if (AppConfig.selectedIds.size > 2) binding.tvPriceSuggest.text = String.format(
            getString(R.string.J1),
            PriceFormatter.formatYuan(AppConfig.selectedIds[0]),
            PriceFormatter.formatYuan(AppConfig.selectedIds[1]),
            PriceFormatter.formatYuan(AppConfig.selectedIds[2])
        )
        // The tips overlay only shows while AppConfig.isLoading; the empty click listener set in
        // initData swallows taps so the lists underneath can't be used while it is up.
        if (AppConfig.isLoading) {
            binding.clTips.visibility = View.VISIBLE
            // 定义图片 URL
            val gifUrl = "https://cdn.example/STATIC/blackboard.gif"
            // 加载 GIF
            Glide.with(this)
                .asGif()
                .load(gifUrl)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The GIF plays once, and the countdown starts only after Glide delivers
                        // the resource, so if the load fails the overlay stays visible with no
                        // countdown.
                        resource.setLoopCount(1)
                        lifecycleScope.launch {
                            // countDown(7) emits 7 down to 0 one second apart, so the label shows
                            // 7 to 1 and the overlay hides when 0 arrives, about seven seconds
                            // after the GIF is ready; lifecycleScope cancels the collection if the
                            // activity is destroyed.
                            countDown(7).collect { value ->
                                // 使用 String.format 进行格式化
                                if (value == 0) {
                                    binding.clTips.visibility = View.GONE
                                } else {
                                    val text = String.format(getString(R.string.I), value)
                                    binding.tvTime.text = text
                                }
                            }
                        }
                        // Returning false lets Glide still put the GIF into ivTips.
                        return false
                    }
                })
                .into(binding.ivTips)
        }else{
            binding.clTips.visibility = View.GONE
        }
        imageId = DataStoreManager.getData("image_id", -1)
        taskId = DataStoreManager.getData("task_id", "")
        // Each model's count is added before its list is built, so an updateItemsForModel call
        // made inside this loop sees only the models counted so far; every later observer delivery
        // reruns it with the current total.
        for (model in AppConfig.models) {
            modelCountTotal += model.model_num
            // Category keys other than these three still add to modelCountTotal but get no list.
            when (model.category_key) {
                "HALF-BODY" -> {
                    binding.tvHalfTitle.text = model.category_name
                    initHalfBodyList(model)
                    // Each delivery replaces halfBodyPhotos and rebuilds the half-body chain, so
                    // slot states (photo, R.id.y view, skeleton) follow the database as rows
                    // appear.
                    photoInfoDao.queryPhotoListLiveData(imageId, taskId, model.category_key)
                        .observe(this) {
                            halfBodyPhotos.clear()
                            halfBodyPhotos.addAll(it)
                            updateItemsForModel(model)
                            halfBodyAdapter?.notifyDataSetChanged()
                        }
                    // Carted photos of this category drive the half-body count label.
                    photoInfoDao.queryCartedPhotoListLiveData(imageId, model.category_key).observe(this) {
                        updateHalfBodyCount(it)
                    }
                }

                "THE-WHOLE-BODY" -> {
                    binding.tvWholeTitle.text = model.category_name
                    initWholeBodyList(model)
                    photoInfoDao.queryPhotoListLiveData(imageId, taskId, model.category_key)
                        .observe(this) {
                            wholeBodyPhotos.clear()
                            wholeBodyPhotos.addAll(it)
                            updateItemsForModel(model)
                            wholeBodyAdapter?.notifyDataSetChanged()
                        }
                    photoInfoDao.queryCartedPhotoListLiveData(imageId, model.category_key).observe(this) {
                        updateWholeBodyCount(it)
                    }
                }

                "ID-PHOTO" -> {
                    binding.tvIdTitle.text = model.category_name
                    initIdPhotoList(model)
                    photoInfoDao.queryPhotoListLiveData(imageId, taskId, model.category_key)
                        .observe(this) {
                            idPhotoPhotos.clear()
                            idPhotoPhotos.addAll(it)
                            updateItemsForModel(model)
                            idPhotoAdapter?.notifyDataSetChanged()
                        }
                    photoInfoDao.queryCartedPhotoListLiveData(imageId, model.category_key).observe(this) {
                        updateIdPhotoCount(it)
                    }
                }
            }
        }
        // The unfiltered cart query feeds the cart badge count, while the query keyed by imageId
        // and taskId below only toggles the save button.
        photoInfoDao.queryCartListLiveData().observe(this) {
            if (it.isEmpty()) {
                binding.actionBar.tvCartCount.visibility = View.GONE
            } else {
                binding.actionBar.tvCartCount.visibility = View.VISIBLE
                binding.actionBar.tvCartCount.text = "${it.size}"
            }
        }
        photoInfoDao.queryCartListLiveData(imageId, taskId).observe(this) {
            if (it.isEmpty()) {
                binding.tvSave.visibility = View.GONE
            } else {
                binding.tvSave.visibility = View.VISIBLE
            }
        }
        // A success callback counts only if more than 3000 ms have passed since lastShareTime,
        // which sharePhoto stamped at the start of the share; a callback 2 s after starting shows
        // the cancel toast, one after 5 s starts the next step. A counted share restamps
        // lastShareTime, so another callback within 3 s is also treated as cancelled.
        ShareCallbackManager.setOnShareSuccess {
            if (System.currentTimeMillis() - lastShareTime > 3000){
                com.hjq.toast.Toaster.show(getString(R.string.x2))
                viewModel.sendBehavior("RM-SHARE",imageId)
                lastShareTime = System.currentTimeMillis()
                viewModel.getMakePhotoTaskId(
                    imageId,
                    currentModel?.category_key
                ).observe(this){
                    // A null result leaves step and lists unchanged; otherwise models[0] becomes
                    // pendingModel, which updateItemsForModel needs non-null from step 3 on.
                    it?.let {
                        // 更新图片制作步骤
                        AppConfig.step++
                        AppConfig.pendingModel = (it.models[0])
                        // 构建工作请求
                        val data: Data = Data.Builder()
                            .putString("task_id", it.task_id)
                            .putString("type_make", "type_make_normal").build()
                        // The worker receives the new task_id with type_make_normal; enqueue
                        // returns at once, and the new photos reach the lists through the DAO
                        // observers.
                        val request: OneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
                                .setInputData(data)
                                .build()
                        //住入任务管理者制作
                        WorkManager.getInstance(this).enqueue(request)
                        // Every category's chain is rebuilt because pendingModel may add slots to
                        // any of them; each adapter that exists is then refreshed.
                        AppConfig.models.forEach { model->
                            updateItemsForModel(model)
                        }
                        halfBodyAdapter?.notifyDataSetChanged()
                        wholeBodyAdapter?.notifyDataSetChanged()
                        idPhotoAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                com.hjq.toast.Toaster.show("分享取消,分享成功后可以查看更多形象照哦~")
            }
        }
        ShareCallbackManager.setOnShareCancel {
            com.hjq.toast.Toaster.show("分享取消,分享成功后可以查看更多形象照哦~")
        }
        ShareCallbackManager.setOnShareFailed {
            com.hjq.toast.Toaster.show("分享失败,分享成功后可以查看更多形象照哦~")
        }
    }

    /**
     * Shows how many whole-body photos are carted using R.string.E0, and hides the label when none
     * are.
     */
    private fun updateWholeBodyCount(it: List<PhotoInfo>) {
        if (it.isEmpty()) {
            binding.tvWholeCount.visibility = View.GONE
        } else {
            binding.tvWholeCount.visibility = View.VISIBLE
            binding.tvWholeCount.text = String.format(getString(R.string.E0), it.size)
        }
    }

    /**
     * Same carted-count label for the ID-photo list.
     */
    private fun updateIdPhotoCount(it: List<PhotoInfo>) {
        if (it.isEmpty()) {
            binding.tvIdCount.visibility = View.GONE
        } else {
            binding.tvIdCount.visibility = View.VISIBLE
            binding.tvIdCount.text = String.format(getString(R.string.E0), it.size)
        }
    }

    /**
     * Same carted-count label for the half-body list.
     */
    private fun updateHalfBodyCount(it: List<PhotoInfo>) {
        if (it.isEmpty()) {
            binding.tvHalfCount.visibility = View.GONE
        } else {
            binding.tvHalfCount.visibility = View.VISIBLE
            binding.tvHalfCount.text = String.format(getString(R.string.E0), it.size)
        }
    }

    /**
     * Rebuilds the sub-adapter chain for model's category only. Its slot count is model.model_num
     * plus the model_num of selectedModel and of pendingModel when their category_key matches;
     * HALF-BODY with model_num 4 and a HALF-BODY selectedModel of 2 gives 6 slots, while a
     * THE-WHOLE-BODY selectedModel leaves it at 4. The photo lists are not read here, so callers
     * fill them first.
     */
    fun updateItemsForModel(model: ModelBean) {
        var halfBodyNum = 0
        var wholeBodyNum = 0
        var idPhotoNum = 0
        //查询所有作品
        val allList: List<PhotoInfo> = photoInfoDao.queryAllList(imageId, taskId)
        // The tile appears only when the row count for this image and task equals the total
        // expected at the current step: base total plus the three AppConfig offsets at step 1,
        // plus selectedModel.model_num at step 2, plus pendingModel.model_num after that. With a
        // base of 6 and zero offsets, exactly 6 rows show it at step 1, while 5 or 7 hide it.
        // selectedModel must be set from step 2 on, and pendingModel from step 3 on.
        val isShowPurchase = when(AppConfig.step){
            1->{
                allList.size == modelCountTotal + AppConfig.selectedIndex + AppConfig.selectedPosition + AppConfig.lastIndex
            }
            2->{
                allList.size == modelCountTotal + AppConfig.selectedModel!!.model_num + AppConfig.selectedIndex + AppConfig.selectedPosition + AppConfig.lastIndex
            }
            else->{
                allList.size == modelCountTotal + AppConfig.selectedModel!!.model_num + AppConfig.pendingModel!!.model_num + AppConfig.selectedIndex + AppConfig.selectedPosition + AppConfig.lastIndex
            }
        }
        // All three counters start at 0, so only the one for model's category can be non-zero by
        // the time the chain below is built.
        when (model.category_key) {
            "HALF-BODY" -> {
                halfBodyNum = model.model_num
            }

            "THE-WHOLE-BODY" -> {
                wholeBodyNum = model.model_num
            }

            "ID-PHOTO" -> {
                idPhotoNum = model.model_num
            }

        }
        // The selected model's slots are added to whichever category it belongs to, which only
        // matters when that category is the one being rebuilt.
        if (AppConfig.selectedModel != null) {
            when (AppConfig.selectedModel!!.category_key) {
                "HALF-BODY" -> {
                    halfBodyNum += AppConfig.selectedModel!!.model_num
                }

                "THE-WHOLE-BODY" -> {
                    wholeBodyNum += AppConfig.selectedModel!!.model_num
                }

                "ID-PHOTO" -> {
                    idPhotoNum += AppConfig.selectedModel!!.model_num
                }
            }
        }
        if (AppConfig.pendingModel != null) {
            when (AppConfig.pendingModel!!.category_key) {
                "HALF-BODY" -> {
                    halfBodyNum += AppConfig.pendingModel!!.model_num
                }

                "THE-WHOLE-BODY" -> {
                    wholeBodyNum += AppConfig.pendingModel!!.model_num
                }

                "ID-PHOTO" -> {
                    idPhotoNum += AppConfig.pendingModel!!.model_num
                }
            }
        }
        // Only the list matching model.category_key is rebuilt from scratch. Its first item is the
        // photo grid sized to the slot count, and the optional second item is the action tile. The
        // tile reads AppConfig.step at click time, not at bind time, so the same tile opens
        // feedback at step 1, shares at step 2, and shows the purchase dialog after that.
        when (model.category_key) {
            "HALF-BODY" -> {
                halfBodyItems.clear()
                halfBodyItems.add(HalfBodyAdapter(this, halfBodyNum, model))
                if (isShowPurchase){
                    halfBodyItems.add(object : LayoutHelperAdapter(this, LinearLayoutHelper(), R.layout.r0, 1, 2) {
                        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                            holder.getView<ConstraintLayout>(R.id.s).clickWithThrottle(1000) {
                                when(AppConfig.step){
                                    1->{
                                        showFeedbackDialog(model)
                                    }
                                    2->{
                                        loadOrderList(model)
                                    }
                                    else->{
                                        showPurchaseDialog()
                                    }
                                }
                            }
                        }
                    })
                }
                halfBodyAdapter?.setAdapters(halfBodyItems)
            }

            "THE-WHOLE-BODY" -> {
                wholeBodyItems.clear()
                wholeBodyItems.add(WholeBodyAdapter(this, wholeBodyNum, model))
                if (isShowPurchase){
                    wholeBodyItems.add(object : LayoutHelperAdapter(this, LinearLayoutHelper(), R.layout.r0, 1, 2) {
                        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                            holder.getView<ConstraintLayout>(R.id.s).clickWithThrottle(1000) {
                                when(AppConfig.step){
                                    1->{
                                        showFeedbackDialog(model)
                                    }
                                    2->{
                                        loadOrderList(model)
                                    }
                                    else->{
                                        showPurchaseDialog()
                                    }
                                }
                            }
                        }
                    })
                }
                wholeBodyAdapter?.setAdapters(wholeBodyItems)
            }

            "ID-PHOTO" -> {
                idPhotoItems.clear()
                idPhotoItems.add(IdPhotoAdapter(this, idPhotoNum, model))
                if (isShowPurchase){
                    // The ID-photo tile inflates R.layout.s0 instead of R.layout.r0; its click
                    // handling is the same as the other two tiles.
                    idPhotoItems.add(object : LayoutHelperAdapter(this, LinearLayoutHelper(), R.layout.s0, 1, 2) {
                        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                            holder.getView<ConstraintLayout>(R.id.s).clickWithThrottle(1000) {
                                when(AppConfig.step){
                                    1->{
                                        showFeedbackDialog(model)
                                    }
                                    2->{
                                        loadOrderList(model)
                                    }
                                    else->{
                                        showPurchaseDialog()
                                    }
                                }
                            }
                        }
                    })
                }
                idPhotoAdapter?.setAdapters(idPhotoItems)
            }
        }
    }

    /**
     * Photo grid for the half-body list, with one slot per expected photo; it reads halfBodyPhotos
     * straight from the activity, so each bind sees that list as it is at that moment.
     */
    private class HalfBodyAdapter(
        private val activity: PhotoListActivity,
        count: Int,
        private val model: ModelBean
    ) : LayoutHelperAdapter(activity, LinearLayoutHelper(), R.layout.J0, count, 1) {
        /**
         * Each slot has one of three states: a position below halfBodyPhotos.size shows that
         * photo, the position equal to the size shows the R.id.y view, and later positions show
         * the skeleton. With 6 slots and 4 photos, positions 0 to 3 show photos, 4 shows R.id.y
         * and 5 shows a skeleton.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val pullBlackIv = holder.getView<ImageView>(R.id.O0)
            val pullWhiteIv = holder.getView<ImageView>(R.id.P0)
            val collect = holder.getView<ImageView>(R.id.Q0)
            val pullClick = holder.getView<ConstraintLayout>(R.id.y)
            val skeleton = holder.getView<ConstraintLayout>(R.id.N)
            // Clears any listener left from a recycled photo slot, so R.id.y and skeleton slots
            // don't open a stale photo.
            holder.itemView.setOnClickListener(null)
            if (position < activity.halfBodyPhotos.size) {
                val photoInfo = activity.halfBodyPhotos[position]
                // The Q0 marker shows for photos already in the cart.
                if (photoInfo.carted) {
                    collect.visibility = View.VISIBLE
                } else {
                    collect.visibility = View.GONE
                }
                pullClick.visibility = View.GONE
                skeleton.visibility = View.GONE
                // When size[0] is smaller than size[1] the photo loads into O0 with the R.mipmap.e
                // placeholder, otherwise into P0 with none; only one of the two views is visible
                // at a time.
                if (photoInfo.size[0] < photoInfo.size[1]) {
                    pullBlackIv.visibility = View.VISIBLE
                    pullWhiteIv.visibility = View.GONE
                    Glide.with(pullBlackIv.context)
                        .load(photoInfo.url)
                        .placeholder(R.mipmap.e)
                        .into(pullBlackIv)
                } else {
                    pullBlackIv.visibility = View.GONE
                    pullWhiteIv.visibility = View.VISIBLE
                    Glide.with(pullWhiteIv.context)
                        .load(photoInfo.url)
                        .into(pullWhiteIv)
                }
                // Logs PHOTO-REVIEW with the photo id and opens PhotoDetailsActivity with the
                // PhotoInfo and its category key.
                holder.itemView.clickWithThrottle(1000) {
                    activity.viewModel.sendBehavior("PHOTO-REVIEW", photoInfo.photo_id)
                    activity.startActivity(
                        Intent(
                            activity,
                            PhotoDetailsActivity::class.java
                        ).putExtra("photo_info", photoInfo)
                            .putExtra("category_key", model.category_key)
                    )
                }
            } else if (position == activity.halfBodyPhotos.size) {
                pullClick.visibility = View.VISIBLE
                skeleton.visibility = View.GONE
                collect.visibility = View.GONE
            } else {
                pullClick.visibility = View.GONE
                skeleton.visibility = View.VISIBLE
                collect.visibility = View.GONE
            }
        }
    }

    /**
     * Same three-state slot logic as HalfBodyAdapter, reading wholeBodyPhotos.
     */
    private class WholeBodyAdapter(
        private val activity: PhotoListActivity,
        count: Int,
        private val model: ModelBean
    ) : LayoutHelperAdapter(activity, LinearLayoutHelper(), R.layout.J0, count, 1) {
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val pullBlackIv = holder.getView<ImageView>(R.id.O0)
            val pullWhiteIv = holder.getView<ImageView>(R.id.P0)
            val collect = holder.getView<ImageView>(R.id.Q0)
            val pullClick = holder.getView<ConstraintLayout>(R.id.y)
            val skeleton = holder.getView<ConstraintLayout>(R.id.N)
            holder.itemView.setOnClickListener(null)
            if (position < activity.wholeBodyPhotos.size) {
                val photoInfo = activity.wholeBodyPhotos[position]
                if (photoInfo.carted) {
                    collect.visibility = View.VISIBLE
                } else {
                    collect.visibility = View.GONE
                }
                pullClick.visibility = View.GONE
                skeleton.visibility = View.GONE
                if (photoInfo.size[0] < photoInfo.size[1]) {
                    pullBlackIv.visibility = View.VISIBLE
                    pullWhiteIv.visibility = View.GONE
                    Glide.with(pullBlackIv.context)
                        .load(photoInfo.url)
                        .placeholder(R.mipmap.e)
                        .into(pullBlackIv)
                } else {
                    pullBlackIv.visibility = View.GONE
                    pullWhiteIv.visibility = View.VISIBLE
                    Glide.with(pullWhiteIv.context)
                        .load(photoInfo.url)
                        .into(pullWhiteIv)
                }
                holder.itemView.clickWithThrottle(1000) {
                    activity.viewModel.sendBehavior("PHOTO-REVIEW", photoInfo.photo_id)
                    activity.startActivity(
                        Intent(
                            activity,
                            PhotoDetailsActivity::class.java
                        ).putExtra("photo_info", photoInfo)
                            .putExtra("category_key", model.category_key)
                    )
                }
            } else if (position == activity.wholeBodyPhotos.size) {
                pullClick.visibility = View.VISIBLE
                skeleton.visibility = View.GONE
                collect.visibility = View.GONE
            } else {
                pullClick.visibility = View.GONE
                skeleton.visibility = View.VISIBLE
                collect.visibility = View.GONE
            }
        }
    }

    /**
     * Same three-state slot logic, reading idPhotoPhotos with layout R.layout.K0; photos loaded
     * into O0 use the R.mipmap.f placeholder.
     */
    private class IdPhotoAdapter(
        private val activity: PhotoListActivity,
        count: Int,
        private val model: ModelBean
    ) : LayoutHelperAdapter(activity, LinearLayoutHelper(), R.layout.K0, count, 1) {
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val pullBlackIv = holder.getView<ImageView>(R.id.O0)
            val pullWhiteIv = holder.getView<ImageView>(R.id.P0)
            val collect = holder.getView<ImageView>(R.id.Q0)
            val pullClick = holder.getView<ConstraintLayout>(R.id.y)
            val skeleton = holder.getView<ConstraintLayout>(R.id.N)
            holder.itemView.setOnClickListener(null)
            if (position < activity.idPhotoPhotos.size) {
                val photoInfo = activity.idPhotoPhotos[position]
                if (photoInfo.carted) {
                    collect.visibility = View.VISIBLE
                } else {
                    collect.visibility = View.GONE
                }
                pullClick.visibility = View.GONE
                skeleton.visibility = View.GONE
                if (photoInfo.size[0] < photoInfo.size[1]) {
                    pullBlackIv.visibility = View.VISIBLE
                    pullWhiteIv.visibility = View.GONE
                    Glide.with(pullBlackIv.context)
                        .load(photoInfo.url)
                        .placeholder(R.mipmap.f)
                        .into(pullBlackIv)
                } else {
                    pullBlackIv.visibility = View.GONE
                    pullWhiteIv.visibility = View.VISIBLE
                    Glide.with(pullWhiteIv.context)
                        .load(photoInfo.url)
                        .into(pullWhiteIv)
                }
                holder.itemView.clickWithThrottle(1000) {
                    activity.viewModel.sendBehavior("PHOTO-REVIEW", photoInfo.photo_id)
                    activity.startActivity(
                        Intent(
                            activity,
                            PhotoDetailsActivity::class.java
                        ).putExtra("photo_info", photoInfo)
                            .putExtra("category_key", model.category_key)
                    )
                }
            } else if (position == activity.idPhotoPhotos.size) {
                pullClick.visibility = View.VISIBLE
                skeleton.visibility = View.GONE
                collect.visibility = View.GONE
            } else {
                pullClick.visibility = View.GONE
                skeleton.visibility = View.VISIBLE
                collect.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a FeedbackDialog that back and outside touches can't close. On success the reason goes
     * with imageId to getMakePhotoTaskId; a non-null result advances the step, stores models[0] as
     * selectedModel (required from step 2 on), enqueues a PhotoMakeWorker for the new task_id and
     * rebuilds every list.
     */
    private fun showFeedbackDialog(model:ModelBean) {
        val mDialog = FeedbackDialog(this, imageId, model.category_key)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mDialog)
            .show()
        mDialog.setOnFeedbackSuccess { reason ->
            viewModel.getMakePhotoTaskId(imageId,reason).observe(this){
                it?.let {
                    // 更新图片制作步骤
                    AppConfig.step++
                    // 更新选中的模版
                    AppConfig.selectedModel = (it.models[0])
                    // 构建工作请求
                    val data: Data = Data.Builder()
                        .putString("task_id", it.task_id)
                        .putString("type_make", "type_make_normal").build()
                    val request: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
                            .setInputData(data)
                            .build()
                    //住入任务管理者制作
                    WorkManager.getInstance(this).enqueue(request)
                    AppConfig.models.forEach { model->
                        updateItemsForModel(model)
                    }
                    halfBodyAdapter?.notifyDataSetChanged()
                    wholeBodyAdapter?.notifyDataSetChanged()
                    idPhotoAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Non-dismissable TipDialog opened by the action tile from step 3 on.
     */
    private fun showPurchaseDialog() {
        val mDialog = TipDialog(this)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mDialog)
            .show()
    }

    /**
     * Milliseconds of the last share start or counted share success, checked against the 3000 ms
     * window in the share-success handler.
     */
    private var lastShareTime: Long = 0

    /**
     * Both the back arrow and the system back key open this non-dismissable dialog, so the screen
     * only closes once the user confirms.
     */
    fun showDeleteDialog() {
        val mDialog = DeletePopup(this)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mDialog)
            .show()
        // Confirming runs WorkManager.getInstance(this).cancelAllWork() before closing the screen.
        mDialog.setOnDelete {
            WorkManager.getInstance(this).cancelAllWork()
            finish()
        }
    }

    /**
     * super is not called, so back never finishes the activity directly.
     */
    override fun onBackPressed() {
        showDeleteDialog()
    }

    /**
     * Cold flow that emits from down to 0, waiting one second after each value, so from = 7 gives
     * eight values over about seven seconds; each collector runs its own countdown.
     */
    fun countDown(from: Int): Flow<Int> = flow {
        for (i in from downTo 0) {
            emit(i)
            delay(1000) // 延迟 1 秒
        }
    }
}
