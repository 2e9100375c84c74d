/*
 * Shows the original photo beside a second image from the "url" extra. On a first visit it
 * requests a refine task and polls its result once a second until it can swap in the refined
 * image. The Pay button reuses the stored refine task, or requests a new one, then creates an
 * order for that task's photo and opens PayActivity. refineTask is shared between the initial
 * observer and the pay handler, and checkJob is cancelled whenever polling restarts and in
 * onDestroy.
 */
package online.calrotec.`as`.salt.ui.main.refine

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import app.lifecycle.throttleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ActivityBlurBinding
import androidx.lifecycle.MutableLiveData
import online.calrotec.`as`.salt.models.MakeRefineResponse
import online.calrotec.`as`.salt.ui.pay.PayActivity

class BlurActivity : BaseActivity<ActivityBlurBinding>(ActivityBlurBinding::inflate) {

    private var url: String? = null
    private lateinit var mPhotoInfo: PhotoInfo
    private val viewModel by viewModels<BlurViewModel>()
    /**
     * The polling coroutine, kept so it can be cancelled before a restart and when the activity is
     * destroyed.
     */
    private var checkJob: Job? = null
    private var isFirst = true
    /** The refine task of this photo once made; Pay reuses it. */
    private var refineTask: MakeRefineResponse? = null

    override fun initView() {
        url = intent.getStringExtra("url")
        isFirst = intent.getBooleanExtra("is_first", true)
        // The caller must supply photo_info; the cast fails if the extra is missing.
        mPhotoInfo = intent.getSerializableExtra("photo_info") as PhotoInfo
        Glide.with(binding.ivSecond.context).load(url).into(binding.ivSecond)
        Glide.with(binding.ivFirst.context).load(mPhotoInfo.url).into(binding.ivFirst)
        if (isFirst) {
            binding.llLoading.visibility = View.VISIBLE
            val keyword = "5"
            val fullText = "预计需要5分钟"
            // The span runs from index to index + 1, so only the digit "5" is coloured (index 4
            // gives span [4, 5)).
            val index = fullText.indexOf(keyword)
            val spannable = SpannableString(fullText)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#A2FE09")), index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvDuration.text = spannable
            // A null response leaves the loading panel visible and starts no polling.
            viewModel.getMakeRefineTaskId(mPhotoInfo.model_id, mPhotoInfo.image_id, true).observe(this) { response ->
                if (response != null) {
                    refineTask = response
                    startChecking(response.task_id)
                }
            }
        } else {
            binding.llLoading.visibility = View.GONE
        }
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        binding.ivClose.setOnClickListener { finish() }
        binding.tvPay.throttleClick(1000) {
            showLoading(getString(R.string.w1))
            (refineTask?.let { MutableLiveData(it) } ?: viewModel.getMakeRefineTaskId(mPhotoInfo.model_id, mPhotoInfo.image_id, isFirst)).observe(this) { response ->
                if (response != null) {
                    refineTask = response
                    // The order is created for the refine task's photo_id, not the image_id.
                    viewModel.createRefinePackageOrder(response.photo_id).observe(this@BlurActivity) { response ->
                        if (response != null) {
                            val intent = Intent(this@BlurActivity, PayActivity::class.java)
                            intent.putExtra("order_id", response.order_id)
                            intent.putExtra("paid_fee", response.paid_fee)
                            intent.putExtra("discounts", response.discounts)
                            intent.putExtra("photo_info", mPhotoInfo)
                            intent.putExtra("is_refine_pay", true)
                            startActivity(intent)
                        }
                        // Loading is dismissed whether or not the order came back.
                        dismissLoading()
                    }
                } else {
                    dismissLoading()
                }
            }
        }
    }

    // Polls the refine result every second until it is ready or the request fails.
    private fun startChecking(taskId: String) {
        // Cancelling first keeps a single polling loop running at a time.
        checkJob?.cancel()
        checkJob = CoroutineScope(Dispatchers.Main).launch {
            var isFinished = false
            while (!isFinished) {
                // A response with a non-null message means the result is not ready, so polling
                // continues. A null response stops polling and hides the loading panel without
                // changing the image.
                viewModel.getRefineResult(taskId).observe(this@BlurActivity) { response ->
                    if (response != null) {
                        if (response.message == null) {
                            isFinished = true
                            Glide.with(binding.ivSecond.context).load(response.photo_params.url)
                                .into(binding.ivSecond)
                            binding.llLoading.visibility = View.GONE
                        }
                    } else {
                        isFinished = true
                        binding.llLoading.visibility = View.GONE
                    }
                }
                // isFinished is only checked at the top of the loop, so one more iteration can run
                // after the observer sets it.
                delay(1 * 1000)
            }
        }
    }

    /**
     * The coroutine runs in its own Main scope that the activity lifecycle does not end, so it is
     * cancelled here.
     */
    override fun onDestroy() {
        checkJob?.cancel()
        super.onDestroy()
    }

}
