/*
 * Shows the waiting screen while a photo job runs on the server, then opens the matching result
 * screen. initView reads the launch extras and picks one of four request paths (banana, cartoon,
 * custom model key, model list), or shows the error layout straight away. Each path asks
 * PhotoWaitViewModel for a task id, stores it under "task_id" in DataStoreManager, and enqueues a
 * PhotoMakeWorker carrying that id and a "type_make" tag. The screen then waits for a result from
 * a DAO LiveData query keyed by image id and the stored task id, or from a local broadcast. A
 * coroutine job shows a timed progress count, and every exit path cancels it.
 */
package online.calrotec.`as`.salt.ui.photo.wait

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.lifecycle.throttleClick as setOnDebouncedClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.BananaBean
import online.calrotec.`as`.salt.models.LabelsInfo
import online.calrotec.`as`.salt.models.PhotoParams2
import online.calrotec.`as`.salt.models.getPx
import online.calrotec.`as`.salt.ui.photo.detail.BananaDetailActivity
import online.calrotec.`as`.salt.ui.photo.detail.CartoonDetailsActivity
import online.calrotec.`as`.salt.ui.photo.detail.PhotoDetailActivity
import online.calrotec.`as`.salt.ui.photo.list.PhotoListActivity
import online.calrotec.`as`.salt.ui.photo.list.PhotoListNewActivity
import online.calrotec.`as`.salt.ui.photo.suggest.PhotoSuggestActivity
import online.calrotec.`as`.salt.worker.PhotoMakeWorker
import app.ui.binding.CaptureProgressBinding
import app.state.ActivityStack
import app.state.AppConfig
import app.state.LanguageHelper

/**
 * Screen state lives in mutable fields set in initView, so initView must run before any observe
 * method or showProgress reads them.
 */
class PhotoWaitActivity : BaseActivity<CaptureProgressBinding>(CaptureProgressBinding::inflate) {
    override fun isLightStatusBar(): Boolean {
        return true
    }

    /**
     * Both buttons cancel the progress job and every WorkManager request before closing, so
     * leaving the screen also stops any pending PhotoMakeWorker.
     */
    override fun initData() {
        binding.actionBar.ivBack.setOnClickListener {
            if (job != null) {
                job!!.cancel()
            }
            // cancelAllWork cancels all work the app has enqueued through WorkManager, not only
            // the request started here.
            WorkManager.getInstance(this).cancelAllWork()
            finish()
        }
        // Clicks are debounced for 1000 ms, so a double tap runs cancelAndFinish once.
        binding.tvReCapture.setOnDebouncedClick(1000) {
            cancelAndFinish()
        }
    }

    /**
     * Does the same cleanup as the back icon and onBackPressed: cancel the progress job, cancel
     * all work, then finish.
     */
    private fun cancelAndFinish() {
        if (job != null) {
            job!!.cancel()
        }
        WorkManager.getInstance(this).cancelAllWork()
        finish()
    }

    /**
     * Each observe method calls a task-id request on this view model and observes its LiveData
     * with this activity as lifecycle owner.
     */
    val viewModel by viewModels<PhotoWaitViewModel>()

    /**
     * Non-null only when the launch intent carries "model_key"; this selects the custom-model
     * path.
     */
    var modelKey: String? = null

    /**
     * score and scoreDuration are null when the intent extra is missing or equals -1, and are
     * passed to getMakePhotoTaskId as they are.
     */
    var score: Int? = null
    var scoreDuration: Int? = null

    /**
     * Ids from the "model_id_list" extra, or an empty list if the extra is absent. Non-empty means
     * the user picked models themselves.
     */
    lateinit var modelIdList: ArrayList<Int>
    /**
     * Read from DataStoreManager in initView, with -1 as the default. The later non-null
     * assertions therefore pass even when no id was stored.
     */
    var imageId: Int? = null

    /**
     * 模型个数 累加起来
     */
    var modelNum = 0

    //漫画头像风格id，没有则为null
    var styleId: Int? = null

    override fun initView() {
        // Any serializable extra that is not a BananaBean leaves bananaBean null, so the screen
        // falls through to the other paths.
        val obj: Any? = intent.getSerializableExtra("banana_bean")
        if (obj is BananaBean) {
            bananaBean = obj
        } else {
            bananaBean = null
        }

        // -1 stands for "no style", so a real style id of -1 could not be told apart from a
        // missing extra.
        val styleId = intent.getIntExtra("style_id", -1)
        if (styleId != -1) {
            this.styleId = styleId
        } else {
            this.styleId = null
        }
        // Must be assigned before observeModelsTask or handleModelList touch this lateinit field,
        // or they throw.
        modelIdList = intent.getIntegerArrayListExtra("model_id_list") ?: ArrayList()
        modelKey = intent.getStringExtra("model_key")

        // Same -1 sentinel pattern as style_id: a missing extra becomes null.
        val score = intent.getIntExtra("score", -1)
        if (score != -1) {
            this.score = score
        } else {
            this.score = null
        }
        val scoreDuration = intent.getIntExtra("score_duration", -1)
        if (scoreDuration != -1) {
            this.scoreDuration = scoreDuration
        } else {
            this.scoreDuration = null
        }

        // Read before any observe method runs, because each one asserts imageId is non-null and
        // sends it to the server request.
        imageId = DataStoreManager.getData("image_id", -1)

        // Loads the raw bytes kept in AppConfig as a centre-cropped preview with 8 dp rounded
        // corners converted to pixels.
        Glide.with(this)
            .load(AppConfig.imageBytes)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners((8f.getPx()).toInt())
                    )
            )
            .into(binding.photoImage)

        // Only checked when no other path applies, so a launch with is_error plus a banana bean
        // still starts the banana request.
        val isError = intent.getBooleanExtra("is_error", false)

        // Branch order sets priority: banana, then cartoon, then custom key, then the error page,
        // then the default model request.
        if (bananaBean != null) {
            showProgress()
            observeBananaTask()
        } else if (styleId != -1) {
            showProgress()
            observeCartoonTask()
        } else if (modelKey != null) {
            showProgress()
            observeModelKeyTask()
        } else if (isError) {
            //无模型，是错误页面
            showErrorState()
        } else {
            showProgress()
            observeModelsTask()
        }
        // Handles three local broadcast actions. make_error shows the failure layout. The two
        // success actions open the cartoon or banana detail screen and close this one.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if ("make_error" == intent.action) {
                    showErrorState()
                } else if ("make_cartoon_success" == intent.action) {
                    startActivity(Intent(this@PhotoWaitActivity, CartoonDetailsActivity::class.java))
                    finish()
                } else if ("make_banana_success" == intent.action) {
                    // The unchecked cast throws if the broadcast has no "fan" extra or it is not a
                    // PhotoParams2.
                    val p = intent.getSerializableExtra("fan") as PhotoParams2
                    val i = Intent(
                        this@PhotoWaitActivity, BananaDetailActivity::class.java
                    )
                    i.putExtra("p", p)
                    startActivity(i)
                    finish()
                }
            }
        }
        // The filter lists the same three actions that onReceive checks. Any other action would
        // never reach the receiver.
        val filter =
            IntentFilter()
        filter.addAction("make_error")
        filter.addAction("make_cartoon_success")
        filter.addAction("make_banana_success")
        // Registered here and unregistered in onDestroy, so a receiver is active only while this
        // activity is alive.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, filter)
    }

    /**
     * Set by observeModelsTask to "type_make_models" or "type_make_normal". handleModelList reads
     * it to choose the next screen.
     */
    var makeType: String? = null
    private var bananaBean: BananaBean? = null

    /**
     * Assigned in initView; onDestroy reads it, so initView must have run before the activity is
     * destroyed.
     */
    private lateinit var receiver: BroadcastReceiver
    /**
     * Re-reads "task_id" from DataStoreManager, so it must run after the task id is stored, as
     * observeModelsTask does.
     */
    fun observePhotoList() {
        val photoInfoDao = getPhotoInfoDao2()
        val liveData = photoInfoDao!!.queryPhotoListLiveData(
            imageId!!,
            DataStoreManager.getData("task_id", "")
        )
        liveData.observe(this) { response: List<PhotoInfo>? -> handleModelList(response) }
    }

    /**
     * Runs each time the photo rows for this image and task change, and navigates once enough rows
     * exist. A null list is ignored.
     */
    private fun handleModelList(response: List<PhotoInfo>?) {
        if (response != null) {
            // With 9 or more models the count check is ">= 9" on the rows, not equality. For
            // example, modelNum 12 opens the list as soon as 9 rows arrive.
            if (modelNum >= 9) {//模型等于9个，则需要等9个结果
                if (response.size >= 9) {
                    val intent = if (makeType == "type_make_models") {
                        Intent(this@PhotoWaitActivity, PhotoListNewActivity::class.java)
                    } else {
                        Intent(this@PhotoWaitActivity, PhotoListActivity::class.java)
                    }
                    startActivity(intent)
                    ActivityStack.getInstance().finishActivityOfClass(PhotoSuggestActivity::class.java)
                    finish()
                }
            } else if (response.size == modelNum) {
                var intent: Intent? = null
                if (makeType == "type_make_models") {
                    // Several chosen models lead to the new list screen. A single one opens the
                    // first photo directly in the detail screen.
                    if (modelIdList.size > 1) {
                        intent = Intent(this@PhotoWaitActivity, PhotoListNewActivity::class.java)
                    } else {
                        // Fetches the first photo with a direct DAO call inside the observer,
                        // using the same image id and stored task id as the LiveData query.
                        val photoInfoDao = getPhotoInfoDao2()
                        val photoInfo = photoInfoDao!!.queryFirstPhoto(
                            imageId!!,
                            DataStoreManager.getData("task_id", "")
                        )
                        intent = Intent(this@PhotoWaitActivity, PhotoDetailActivity::class.java)
                        intent.putExtra("photo_info", photoInfo)
                    }
                } else {
                    intent = Intent(this@PhotoWaitActivity, PhotoListActivity::class.java)
                }
                startActivity(intent)
                ActivityStack.getInstance().finishActivityOfClass(PhotoSuggestActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Banana path: request a task id for the bean's model_id, start the worker, then wait for the
     * first photo row of that task.
     */
    fun observeBananaTask() {
        viewModel!!.getMakeBananaTaskId(
            imageId!!,
            bananaBean?.model_id!!
        )
            .observe(this) { response ->
                if (response != null) {
                    if (TextUtils.isEmpty(response.error)) {
                        // Stored before the worker is enqueued and before the DAO query below,
                        // which reads the id back from DataStoreManager.
                        DataStoreManager.putData("task_id", response!!.task_id)
                        val inputData = Data.Builder()
                            .putString("task_id", response.task_id)
                            .putString("type_make", "type_make_banana")
                            .build()
                        // The worker gets only the task id and the "type_make_banana" tag in its
                        // input data.
                        val photoMakeRequest: OneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
                                .setInputData(inputData)
                                .build()
                        WorkManager.getInstance(this).enqueue(photoMakeRequest)
                        val photoInfoDao = getPhotoInfoDao2()
                        // Emits null until a photo row for this image and task exists; the
                        // observer ignores null.
                        val liveData = photoInfoDao!!.queryFirstPhotoLiveData(
                            imageId!!,
                            DataStoreManager.getData("task_id", "")
                        )
                        // Passes the PhotoInfo under the "banana_bean" key. The
                        // make_banana_success broadcast instead passes a PhotoParams2 under "p".
                        liveData.observe(
                            this@PhotoWaitActivity
                        ) { photoInfo ->
                            if (photoInfo != null) {
                                val i = Intent(
                                    this@PhotoWaitActivity,
                                    BananaDetailActivity::class.java
                                )
                                i.putExtra("banana_bean", photoInfo)
                                startActivity(i)
                                finish()
                            }
                        }
                    } else {
                        showErrorState(response.error)
                    }
                } else {
                    showErrorState()
                }
            }
    }

    /**
     * Cartoon path: it starts the worker but watches no DAO query. Success arrives only through
     * the make_cartoon_success broadcast.
     */
    fun observeCartoonTask() {
        viewModel!!.getMakeCartoonAvatarTaskId(
            imageId!!,
            styleId!!
        )
            .observe(this) { response ->
                if (response != null) {
                    if (TextUtils.isEmpty(response.error)) {
                        // The stored id is kept for other screens and DAO queries that read
                        // "task_id".
                        DataStoreManager.putData("task_id", response.task_id)
                        val inputData = Data.Builder()
                            .putString("task_id", response.task_id)
                            .putString("type_make", "type_make_cartoon")
                            .build()
                        val photoMakeRequest: OneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
                                .setInputData(inputData)
                                .build()
                        // After enqueueing, the screen waits for the broadcast receiver registered
                        // in initView.
                        WorkManager.getInstance(this).enqueue(photoMakeRequest)
                    } else {
                        showErrorState(response.error)
                    }
                } else {
                    showErrorState()
                }
            }
    }

    /**
     * Default path: optionally sends the user's selected labels, then counts the expected photos
     * and watches the photo list until that count is reached.
     */
    fun observeModelsTask() {
        var labelsInfo: LabelsInfo? = null
        if (modelIdList.isNotEmpty()) {
            val labels = HashMap<Int, Int>()
            // Collects selected entries as model id to label id. Keys are parsed with toInt, which
            // throws NumberFormatException on a non-numeric key.
            for ((key, value) in AppConfig.modelsByKey) {
                if (value.selected) {
                    labels[key.toInt()] = value.label_id
                }
            }
            labelsInfo = LabelsInfo(labels)
            //自选多个模型
            makeType = "type_make_models"
        } else {
            //普通制作
            makeType = "type_make_normal"
        }
        // labelsInfo stays null on the normal path, so the server gets no label map in that case.
        viewModel!!.getMakePhotoTaskId(
            imageId!!,
            score,
            scoreDuration,
            labelsInfo
        )
            .observe(this) { response ->
                if (response != null) {
                    if (TextUtils.isEmpty(response.error)) {
                        // AppConfig.models is cleared and refilled from the response, so other
                        // screens reading it see this task's models.
                        DataStoreManager.putData("task_id", response!!.task_id)
                        AppConfig.models.clear()
                        AppConfig.models.addAll(response.models)
                        // Adds to modelNum rather than resetting it. Example: models with
                        // model_num 3 and 2 give 5, and a second emission would raise it to 10.
                        for (modelBase in AppConfig.models) {
                            modelNum += modelBase.model_num
                        }
                        // The worker also receives makeType and the chosen model ids as an int
                        // array, which is empty on the normal path.
                        val inputData = Data.Builder()
                            .putString("task_id", response.task_id)
                            .putString("type_make", makeType)
                            .putIntArray("model_id_list", modelIdList.toIntArray())
                            .build()
                        val photoMakeRequest: OneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
                                .setInputData(inputData)
                                .build()
                        WorkManager.getInstance(this).enqueue(photoMakeRequest)
                        // Starts observing only after the task id is stored and modelNum is
                        // summed, because handleModelList depends on both.
                        observePhotoList()
                    } else {
                        //制作失败
                        showErrorState(response.error)
                    }
                } else {
                    showErrorState()
                }
            }
    }

    /**
     * Custom-key path: like the banana path, but it opens PhotoDetailActivity with the first photo
     * of the task.
     */
    fun observeModelKeyTask() {
        viewModel!!.getMakeCustomPhotoTaskId(
            imageId!!,
            modelKey!!
        )
            .observe(this) { response ->
                if (response != null) {
                    if (TextUtils.isEmpty(response.error)) {
                        DataStoreManager.putData("task_id", response!!.task_id)
                        val inputData = Data.Builder()
                            .putString("task_id", response.task_id)
                            .putString("type_make", "type_make_custom")
                            .build()
                        val photoMakeRequest: OneTimeWorkRequest =
                            OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
                                .setInputData(inputData)
                                .build()
                        WorkManager.getInstance(this).enqueue(photoMakeRequest)
                        val photoInfoDao = getPhotoInfoDao2()
                        // Reads the task id just stored above, so the query matches the task
                        // started here.
                        val liveData = photoInfoDao!!.queryFirstPhotoLiveData(
                            imageId!!,
                            DataStoreManager.getData("task_id", "")
                        )
                        liveData.observe(this@PhotoWaitActivity) { photoInfo ->
                            if (photoInfo != null) {
                                val i = Intent(
                                    this@PhotoWaitActivity,
                                    PhotoDetailActivity::class.java
                                )
                                i.putExtra("photo_info", photoInfo)
                                startActivity(i)
                                finish()
                            }
                        }
                    } else {
                        showErrorState(response.error)
                    }
                } else {
                    showErrorState()
                }
            }
    }

    /**
     * Holds the progress coroutine started in showProgress. It is cancelled on error, back, and
     * destroy.
     */
    var job: Job? = null

    /**
     * Repeats the cleanup in cancelAndFinish so the system back action also stops the job and all
     * work.
     */
    override fun onBackPressed() {
        if (job != null) {
            job!!.cancel()
        }
        WorkManager.getInstance(this).cancelAllWork()
        finish()
    }

    /**
     * The progress job runs in GlobalScope, which is not tied to this activity, so it is cancelled
     * here explicitly.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)
        if (job != null) {
            job!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * The default message is resolved at call time from resources. Callers pass the server's error
     * text to show it instead.
     */
    fun showErrorState(info: String? = getString(R.string.make_photo_failed)) {
        job?.cancel()
        binding.blurImage.setBackgroundResource(R.mipmap.bg_make_failed)
        binding.animationView.visibility = View.GONE
        // The progress is reset to 0% because the cancelled job no longer updates it.
        binding.progress.text = "0%"
        binding.progress.background = getDrawable(R.drawable.bg_progress_failed)
        binding.wait.text = info
        binding.waitSuggest.visibility = View.GONE
        binding.tvReCapture.visibility = View.VISIBLE
    }

    /**
     * Switches to the in-progress layout, starts the timed progress count, and sets the status and
     * hint texts by request type.
     */
    fun showProgress() {
        binding.blurImage.setBackgroundResource(R.mipmap.bg_making)
        binding.animationView.visibility = View.VISIBLE
        //协程模拟制作进度
        job = GlobalScope.launch {
            timeFlow.collectLatest {
                withContext(Dispatchers.Main) {
                    binding.progress.text = "$it%"
                }
            }
        }
        binding.progress.background = getDrawable(R.drawable.bg_progress_making)
        // Checks the fields set earlier in initView, which is why initView assigns them before
        // calling showProgress.
        if (bananaBean != null) {
            binding.wait.text = "正在制作你的风格照，请稍候"
        } else if (styleId != null) {
            binding.wait.text = "正在制作你的漫画头像，请稍候"
        } else {
            binding.wait.text = getString(R.string.making_photo_wait)
        }
        val color = "#A5FE05"
        // The English hint uses plain text with no coloured spans.
        if (LanguageHelper.isEnglish()) {
            binding.waitSuggest.text =
                "Estimated completion in 30 seconds.\nPlease do not leave this page while creating."
        } else {
            if (styleId != null) {
                val text = "预计2分钟后完成制作，制作中请勿离开页面"
                val minuteStr = "2分钟"
                // Indexes are found with indexOf in the literal text, so editing the sentence also
                // changes where the colour spans land.
                val startIndex = text.indexOf(minuteStr)
                val cBStr = "请勿离开"
                val cBStartIndex = text.indexOf(cBStr)
                val spannableString = SpannableString(text)
                val colorSpan = ForegroundColorSpan(Color.parseColor(color))
                // Length 3 matches "2分钟" exactly, and the second span's length 4 matches "请勿离开".
                spannableString.setSpan(colorSpan, startIndex, startIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorSpan2 = ForegroundColorSpan(Color.parseColor(color))
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span
                // uncoloured.
                spannableString.setSpan(colorSpan2, cBStartIndex, cBStartIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.waitSuggest.text = spannableString
            } else {
                val text = "预计30秒后完成制作，制作中请勿离开页面"
                val minuteStr = "30秒"
                val startIndex = text.indexOf(minuteStr)
                val cBStr = "请勿离开"
                val cBStartIndex = text.indexOf(cBStr)
                val spannableString = SpannableString(text)
                val colorSpan = ForegroundColorSpan(Color.parseColor(color))
                spannableString.setSpan(colorSpan, startIndex, startIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorSpan2 = ForegroundColorSpan(Color.parseColor(color))
                spannableString.setSpan(colorSpan2, cBStartIndex, cBStartIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.waitSuggest.text = spannableString
            }
        }
        binding.waitSuggest.visibility = View.VISIBLE
        binding.tvReCapture.visibility = View.GONE
    }

    /**
     * A cold flow that emits 0 through 99 with 600 ms between values, so it reaches 99% after
     * about 59.4 seconds and never shows 100%. Each collector starts again from 0.
     */
    private val timeFlow = flow {
        for (i in 0..99) {
            emit(i)
            delay(600)
        }
    }
}
