/*
 * Serves as the home screen: at start it checks for an app update, prunes stale local image and
 * photo records, and loads the label and model catalogue, either from AppConfig when it is already
 * filled or from the view model. It then builds the model, cartoon, refine and banana grids. The
 * shared AppConfig lists are the single source for every adapter: the gender checkboxes swap their
 * contents in place and call refreshLabels, and a label chip click chooses which grid is visible
 * and which model IDs the model grid shows. Model selection lives in the selected flags of
 * AppConfig.modelsByKey, and onActivityResult, the local broadcast and the chosen dialog read
 * those flags to show or hide the make and chosen buttons. A sliding left panel and a back press
 * confirmed within 2000 ms complete the navigation.
 */
package online.calrotec.`as`.salt.ui.main

import app.label.BananaAdapter
import app.label.CartoonListAdapter
import app.label.HeaderStarAdapter
import app.label.LabelModelAdapter
import app.label.ModelAdapter
import app.label.RefineAdapter
import adapters.RefineLabelAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.state.AppConfig
import app.state.LanguageHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick as d
import exchange.ExchangeDialog
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import app.lifecycle.throttleClick as m
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.ImageInfo
import online.calrotec.`as`.salt.database.PhotoInfo
import app.ui.binding.ActivityMainBinding
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.CartoonBean
import online.calrotec.`as`.salt.models.CheckUpdateResponse
import online.calrotec.`as`.salt.models.CodeResponse
import online.calrotec.`as`.salt.models.CodeStateResponse
import online.calrotec.`as`.salt.models.ExposureRequest
import online.calrotec.`as`.salt.models.HomeLabelModelsResponse
import online.calrotec.`as`.salt.models.LabelBeanNew
import online.calrotec.`as`.salt.models.LabelModel
import online.calrotec.`as`.salt.models.MessageResponse
import online.calrotec.`as`.salt.models.ResResponse
import online.calrotec.`as`.salt.models.WormResponse
import online.calrotec.`as`.salt.models.px
import online.calrotec.`as`.salt.ui.history.list.HistoryListActivity
import online.calrotec.`as`.salt.ui.model.ModelDetailsActivity
import online.calrotec.`as`.salt.ui.photo.custom.CustomSuggestActivity
import online.calrotec.`as`.salt.ui.photo.suggest.PhotoSuggestActivity
import online.calrotec.`as`.salt.ui.setting.SettingActivity
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.setting.partner.PartnerActivity
import kotlin.collections.emptyList as H
import kotlin.collections.distinct as c2
import app.dialogs.GenderPopup
import app.dialogs.HasChosenDialog
import app.update.UpdateDialog
import app.util.AppInfo
import utils.PartnerCodeHelper
import util.ClipboardUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.Toaster

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Timestamp of the previous logo tap, compared against CLICK_INTERVAL to decide whether the
     * tap continues a streak.
     */
    private var lastClickTime = 0L
    /**
     * Length of the current streak of logo taps; reset to 0 after the dialog opens and to 1 when a
     * tap comes too late.
     */
    private var clickCount = 0
    private val viewModel: MainViewModel by viewModels()
    private val CLICK_INTERVAL = 1000L // 设置时间间隔阈值
    private val REQUIRED_CLICKS = 3 // 设置所需的连续点击次数

    private var suggestAdapter: LabelModelAdapter? = null
    private var cartAdapter: HeaderStarAdapter? = null
    private var modelAdapter: ModelAdapter? = null
    /**
     * True while the full label view (scrollerLayout) is shown instead of labelList; onBackPressed
     * and ivBack use it to return to the list rather than leave.
     */
    private var checkAll = false
    private var refineAdapter: RefineAdapter? = null
    private var bananaAdapter: BananaAdapter? = null
    private var labelAdapter: RefineLabelAdapter? = null
    private var cartoonAdapter: CartoonListAdapter? = null
    /**
     * Current gender key, one of "female", "male" or "child"; the click handlers use it to skip
     * re-checking the box that is already active.
     */
    private var gender = "female"
    /**
     * Label ID of the chip picked last, passed on to ModelDetailsActivity; -2 is the all-models
     * chip, while -3, -4 and -5 pick the cartoon, refine and banana grids.
     */
    private var labelId = -2
    /**
     * Time of the last back press that only showed the exit toast; a second press within 2000 ms
     * finishes the activity.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Registered in initData and unregistered in onDestroy, so onDestroy relies on initData having
     * assigned it.
     */
    private lateinit var receiver: BroadcastReceiver
    /**
     * Each entry pairs a Handler with its Runnable so onDestroy can remove the pending callback
     * for that CartoonBean.
     */
    private val handlerList = mutableMapOf<CartoonBean, Pair<Handler, Runnable>>()

    private fun checkUpdate() {
        // The observer ignores a null response, stores the latest version string under
        // "latest_version" whenever one is present, and opens the dialog for any update_type other
        // than "NO_UPDATE".
        viewModel.checkUpdate()
            .observe(
                this@MainActivity
            ) { response: CheckUpdateResponse? ->
                if (response == null) return@observe
                if (response.latest_version != null) {
                    DataStoreManager.putData("latest_version", response.latest_version.version)
                    if (!TextUtils.equals(response.update_type, "NO_UPDATE")) {
                        showUpdateDialog(response)
                    }
                }
            }
    }

    private fun showUpdateDialog(response: CheckUpdateResponse) {
        // The file name is built from the version, so version 2.1 gives "salt_2.1.apk"; the
        // non-null assertion holds because checkUpdate only calls this when latest_version is set.
        val name = "salt_" + response.latest_version!!.version + ".apk"
        val dialog: UpdateDialog = UpdateDialog(
            this,
            response.latest_version.download_url,
            name,
            response.update_type
        )
        dialog.show()
        // The dialog can't be cancelled by back or outside touch; only the dismiss control can
        // close it, and that control is visible just for "GENERAL_UPDATE", so every other update
        // type leaves the user no way to skip.
        dialog.setCancelable(false)
        dialog.setDismissVisible(TextUtils.equals(response.update_type, "GENERAL_UPDATE"))
        dialog.setMessageText("发现新版本: " + response.latest_version.version + ",是否更新？")
        dialog.setTitleText(response.latest_version.description)
    }

    override fun initData() {
        checkUpdate()

        // Each language branch picks its own logo image; only the Chinese branch may reveal
        // leqiLinearLayout, and the other two force it hidden.
        if (LanguageHelper.isChinese()) {
            binding.logoImage.setImageResource(R.mipmap.v0)
            // The check runs only until "LEQIAI" is stored as true, so a success on one launch
            // stops every later request; it also needs the named package to be installed.
            if (!DataStoreManager.getData("LEQIAI", false) &&
                AppInfo.isPackageInstalled(this@MainActivity, "ai.cymezo.love")
            ) {
                viewModel.check("meiruyan", "android")
                    .observe(
                        this@MainActivity
                    ) { response: WormResponse? ->
                        if (response == null) return@observe
                        if (response.params != null) {
                            // Two requests are chained: the code returned by check is passed to
                            // checkCode, and only code 200 sets the flag and shows the layout.
                            viewModel.checkCode(response.params.code)
                                .observe(
                                    this@MainActivity
                                ) { codeResponse: CodeResponse? ->
                                    if (codeResponse == null) return@observe
                                    if (codeResponse.code == 200) {
                                        DataStoreManager.putData("LEQIAI", true)
                                        binding.leqiLinearLayout.visibility = View.VISIBLE
                                        // The layout stays visible until delayFlow emits, then
                                        // each emission hides it; collection is tied to
                                        // lifecycleScope and so stops when the activity is
                                        // destroyed.
                                        lifecycleScope.launch {
                                            viewModel.delayFlow.collect {
                                                binding.leqiLinearLayout.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                        }
                    }
            }
        } else if (LanguageHelper.isEnglish()) {
            binding.logoImage.setImageResource(R.mipmap.z1)
            binding.leqiLinearLayout.visibility = View.GONE
        } else {
            binding.logoImage.setImageResource(R.mipmap.w0)
            binding.leqiLinearLayout.visibility = View.GONE
        }

        val imageInfoList =
            imageInfoDao2.queryImageInfoList()
        val dList: MutableList<ImageInfo> =
            ArrayList()

        for (imageInfo in imageInfoList) {
            // 604800000 ms is 7 × 86400000, so a record created exactly seven days ago or earlier
            // is collected for deletion.
            if (System.currentTimeMillis() - imageInfo.create_time >= 604800000L) {
                dList.add(imageInfo)
            }
        }

        //删除七天前的图片
        imageInfoDao2.delete(dList)

        val photoInfoList: MutableList<PhotoInfo> =
            ArrayList()

        val cartList =
            photoInfoDao2.queryCartList()

        for (photoInfo in cartList) {
            // 15 × 86400000 ms is fifteen days; a cart entry older than that is only un-carted and
            // updated, not deleted.
            if (System.currentTimeMillis() - photoInfo.cart_time >= 15 * 86400000L) {
                photoInfo.carted = false
                photoInfoList.add(photoInfo)
            }
        }
        photoInfoDao2.update(photoInfoList)

        val photoInfoList2: MutableList<PhotoInfo> =
            ArrayList()

        val photoInfoLis3 =
            photoInfoDao2.queryHistoryList()

        // browse_time is truncated to midnight of its day before the two-day test, so the age
        // counts from the start of the browse day: a browse at 23:00 yesterday checked at 01:00
        // today is 25 h old and kept, while one from 09:00 two days ago checked at 00:30 is 48.5 h
        // old and reset to 0.
        for (photoInfo in photoInfoLis3) {
            val currentCalendar0 = Calendar.getInstance()
            currentCalendar0.timeInMillis = photoInfo.browse_time
            currentCalendar0[Calendar.HOUR_OF_DAY] = 0
            currentCalendar0[Calendar.MINUTE] = 0
            currentCalendar0[Calendar.SECOND] = 0
            currentCalendar0[Calendar.MILLISECOND] = 0
            val time0 = currentCalendar0.timeInMillis

            if (System.currentTimeMillis() - time0 >= 2 * 86400000L) {
                photoInfo.browse_time = 0L
                photoInfoList2.add(photoInfo)
            }
        }
        photoInfoDao2.update(photoInfoList2)

        val photoInfoList4: MutableList<PhotoInfo> =
            ArrayList()

        val photoInfoLis5 =
            photoInfoDao2.queryAllList()

        for (photoInfo in photoInfoLis5) {
            // Unlike the cart step above, records whose create_time is fifteen days old or more
            // are removed outright.
            if (System.currentTimeMillis() - photoInfo.create_time >= 15 * 86400000L) {
                photoInfoList4.add(photoInfo)
            }
        }
        photoInfoDao2.delete(photoInfoList4)

        val list: LiveData<List<PhotoInfo>> =
            photoInfoDao2.queryHistoryListLiveData()
        // The banner is rebuilt with a new adapter on every emission of the history list and
        // hidden when the list is empty.
        list.observe(this@MainActivity) { photoInfos ->
            if (photoInfos.size > 0) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.setAdapter(BannerPhotoAdapter(photoInfos, this@MainActivity))
                    .addBannerLifecycleObserver(this@MainActivity)
            } else {
                binding.banner.visibility = View.GONE
            }
        }
        val list2: LiveData<List<PhotoInfo>> =
            photoInfoDao2.queryCartListLiveData()
        // Shows the settingMsgImage badge only while the cart holds at least one photo; cartList2
        // further down drives cartMsgImage from the same query.
        list2.observe(this@MainActivity) { photoInfos ->
            if (photoInfos.isEmpty()) {
                binding.settingMsgImage.visibility = View.GONE
            } else {
                binding.settingMsgImage.visibility = View.VISIBLE
            }
        }

        // An empty labelModelsAll means the catalogue hasn't been loaded in this process, so the
        // label area is hidden behind the loading layout until the request returns.
        if (AppConfig.labelModelsAll.isEmpty()) {
            binding.labelsLayout.visibility = View.INVISIBLE
            binding.loadingLayout.visibility = View.VISIBLE
            // The stored catalogue version is sent so the server can compare it; an empty stored
            // value is sent as null.
            viewModel.getHomeLabelModels(
                if (TextUtils.isEmpty(DataStoreManager.getData("label_model_version", "")))
                    null
                else
                    DataStoreManager.getData("label_model_version", "")
            ).observe(
                this@MainActivity
            ) { response: HomeLabelModelsResponse? ->
                if (response != null) {
                    // All five shared collections are cleared before refilling, so a response
                    // replaces the catalogue instead of adding to it; labelModelsAll starts from
                    // the female labels, matching the initial gender.
                    AppConfig.apply {
                        femaleLabels.clear()
                        maleLabels.clear()
                        childLabels.clear()
                        labelModelsAll.clear()
                        modelsByKey.clear()
                        if (response.models != null) {
                            // The whole response is saved as JSON under a key equal to its own
                            // model_version, which lets the else branch below recover the model
                            // map when a later response omits it.
                            DataStoreManager.putData("label_model_version", response.model_version)
                            DataStoreManager.putData(
                                response.model_version,
                                Gson().toJson(response)
                            )
                            femaleLabels.addAll(response.female)
                            maleLabels.addAll(response.male)
                            childLabels.addAll(response.child)
                            labelModelsAll.addAll(response.female)
                            baseUrl = response.model_url_host
                            modelsByKey.putAll(response.models)
                        } else {
                            // Here the labels come from the new response but the model map comes
                            // from the JSON cached under the stored version; the non-null
                            // assertion expects that cache to hold models.
                            val labelModel = Gson().fromJson(
                                DataStoreManager.getData(
                                    DataStoreManager.getData(
                                        "label_model_version",
                                        ""
                                    ), ""
                                ), HomeLabelModelsResponse::class.java
                            )

                            femaleLabels.addAll(response.female)
                            maleLabels.addAll(response.male)
                            childLabels.addAll(response.child)
                            labelModelsAll.addAll(response.female)
                            baseUrl = response.model_url_host
                            modelsByKey.putAll(labelModel.models!!)
                        }
                    }
                    // initRecyclers runs only for a non-null response, while the two visibility
                    // changes below run in either case and so end the loading state even when the
                    // request yields nothing.
                    initRecyclers()
                }

                binding.labelsLayout.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            }
        } else {
            initRecyclers()
        }


        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Sent when models have been made; the selection buttons are hidden and both model
                // adapters redraw, so selection marks shown in the lists are refreshed.
                if ("make_models_success" == intent.action) {
                    binding.tvMake.visibility = View.GONE
                    binding.tvHasChosen.visibility = View.GONE

                    suggestAdapter?.notifyModelAdapters()
                    modelAdapter?.notifyDataSetChanged()
                }
            }
        }
        var mFilter = IntentFilter()
        mFilter.addAction("make_models_success")
        //注册广播接口
        LocalBroadcastManager.getInstance(this@MainActivity).registerReceiver(receiver, mFilter);
        if (LanguageHelper.isChinese()) {
            binding.ivTakePhoto.visibility = View.VISIBLE
            binding.safeText.visibility = View.VISIBLE
        } else {
            binding.ivTakePhoto.visibility = View.GONE
            binding.safeText.visibility = View.GONE
        }

        // Posting to the decor view defers the partner check until the window's view hierarchy has
        // handled its pending work.
        window.decorView.post {
            val partnerCode = PartnerCodeHelper.getCode(this@MainActivity)
            if (partnerCode != null)
                viewModel.verify(partnerCode).observe(this@MainActivity) { response: CodeStateResponse? ->
                    if (response == null) return@observe
                    // On a valid state the clipboard is overwritten with empty text before
                    // PartnerActivity opens with the returned code.
                    if (response.state) {
                        ClipboardUtils.copy(this@MainActivity, "", "")
                        val intent = Intent(this@MainActivity, PartnerActivity::class.java)
                        intent.putExtra("partner_code", response.code)
                        startActivity(intent)
                    }
                }
        }

        val cartList2: LiveData<List<PhotoInfo>> =
            photoInfoDao2.queryCartListLiveData()
        // Second observer on the cart query, driving cartMsgImage with the same empty or non-empty
        // rule as settingMsgImage.
        cartList2.observe(this@MainActivity) { photoInfos ->
            if (photoInfos.isEmpty()) {
                binding.cartMsgImage.visibility = View.GONE
            } else {
                binding.cartMsgImage.visibility = View.VISIBLE
            }
        }
    }

    private fun showGotTip(response: ResResponse?) {
        if (response != null && response.res) {
            binding.gotLayout.visibility = View.VISIBLE
            when (LanguageHelper.language) {
                "en" -> binding.ivGot.setImageResource(R.mipmap.Y)
                "zh_TW" -> binding.ivGot.setImageResource(R.mipmap.Z)
                else -> binding.ivGot.setImageResource(R.mipmap.a0)
            }
        } else {
            binding.gotLayout.visibility = View.GONE
        }
    }

    private fun initRecyclers() {
        // Builds every adapter and click handler from the current AppConfig lists, so it must run
        // after those lists are filled; initData calls it either directly or after the catalogue
        // response.
        suggestAdapter = LabelModelAdapter()
        val helper = QuickAdapterHelper.Builder(suggestAdapter!!).build()
        binding.labelList.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.o0)!!)
        binding.labelList.addItemDecoration(itemDecoration)
        binding.labelList.adapter = helper.adapter

        cartAdapter = HeaderStarAdapter()
        if (AppConfig.avatarParams != null) {
            // The star header adapter is placed before the label adapter only when avatarParams is
            // set; otherwise cartAdapter exists but is never shown.
            helper.addBeforeAdapter(cartAdapter!!)
        }

        suggestAdapter?.submitList(AppConfig.labelModelsAll)

        suggestAdapter?.onSelectionChanged = {
            hideLeftLayout()
        }

        // 上报尚未曝光过的模特
        suggestAdapter?.onVisibleItemsChanged = { ids ->
            val exposureIds = ArrayList<Int>()
            ids.forEach { id ->
                val modelBean = AppConfig.modelsByKey[id.toString()]
                if (modelBean != null && !modelBean.exposed) {
                    exposureIds.add(id)
                }
            }
            if (exposureIds.isNotEmpty()) {
                viewModel.exposure(ExposureRequest(exposureIds))
                    .observe(this@MainActivity) { response: MessageResponse? ->
                        if (response != null && response.message == "OK") {
                            // Models are marked exposed only after an "OK" message, so a failed
                            // request leaves them eligible for the next scroll.
                            exposureIds.forEach { id ->
                                AppConfig.modelsByKey[id.toString()]?.exposed = true
                            }
                        }
                    }
            }
        }

        // Collects every model ID of every label for the current gender; a model listed under two
        // labels appears twice here.
        selectedModelIds.run {
            clear()
            AppConfig.labelModelsAll.forEach {
                (it as LabelModel).labels.forEach { labelBean ->
                    this.addAll(labelBean.models)
                }
            }
        }

        modelAdapter = ModelAdapter()
        binding.allModelList.layoutManager = GridLayoutManager(this, 3)
        binding.allModelList.adapter = QuickAdapterHelper.Builder(modelAdapter!!).build().adapter

        modelAdapter?.submitList(selectedModelIds.c2())

        cartoonAdapter = CartoonListAdapter()
        binding.cartoonModelList.layoutManager = GridLayoutManager(this, 3)
        binding.cartoonModelList.adapter = QuickAdapterHelper.Builder(cartoonAdapter!!).build().adapter
        cartoonAdapter?.submitList(AppConfig.cartoonsD)

        // Each grid opens PhotoSuggestActivity with a different extra: the cartoon's style_id
        // here, and the whole item as "refine_bean" or "banana_bean" below.
        cartoonAdapter?.d { adapter, _, position ->
            val intent = Intent(this, PhotoSuggestActivity::class.java)
            val cartoon = adapter.getItem(position) as CartoonBean?
            intent.putExtra("style_id", cartoon?.style_id)
            startActivity(intent)
        }

        refineAdapter = RefineAdapter()
        binding.refineModelList.layoutManager = GridLayoutManager(this, 3)
        binding.refineModelList.adapter = QuickAdapterHelper.Builder(refineAdapter!!).build().adapter
        refineAdapter?.submitList(AppConfig.refinesD)

        refineAdapter?.d { adapter, _, position ->
            val intent = Intent(this, PhotoSuggestActivity::class.java)
            intent.putExtra("refine_bean", adapter.getItem(position) as Serializable?)
            startActivity(intent)
        }

        bananaAdapter = BananaAdapter()
        binding.bananaModelList.layoutManager = GridLayoutManager(this, 3)
        binding.bananaModelList.adapter = QuickAdapterHelper.Builder(bananaAdapter!!).build().adapter
        bananaAdapter?.submitList(AppConfig.bananasD)
        bananaAdapter?.d { adapter, _, position ->
            val intent = Intent(this, PhotoSuggestActivity::class.java)
            intent.putExtra("banana_bean", adapter.getItem(position) as Serializable?)
            startActivity(intent)
        }

        // The chip list always begins with the fixed entries -2 and -5, then adds -4 only when
        // token equals "A" and -3 only when avatarParams is set, followed by every label of the
        // female catalogue.
        AppConfig.labelBeans.clear()

        val labelBean0 = LabelBeanNew(
            getString(R.string.f),
            -2,
            true,
            H(),
            false,
            true
        )
        AppConfig.labelBeans.add(labelBean0)

        val labelBean1 = LabelBeanNew("风格照", -5, true, H(), false, false)
        AppConfig.labelBeans.add(labelBean1)

        if (AppConfig.token == "A") {
            val labelBean2 = LabelBeanNew("AI精修证件照", -4, true, H(), false, false)
            AppConfig.labelBeans.add(labelBean2)
        }

        if (AppConfig.avatarParams != null) {
            val labelBean2 = LabelBeanNew("漫画头像", -3, true, H(), false, false)
            AppConfig.labelBeans.add(labelBean2)
        }

        AppConfig.femaleLabels.forEach {
            (it as LabelModel).labels.forEach { labelBean ->
                AppConfig.labelBeans.add(labelBean)
            }
        }
        labelAdapter = RefineLabelAdapter()
        val labelHelper = QuickAdapterHelper.Builder(labelAdapter!!).build()
        binding.labelModelList.layoutManager = FlexboxLayoutManager(this)
        binding.labelModelList.adapter = labelHelper.adapter
        labelAdapter?.submitList(AppConfig.labelBeans)

        // Passes the tapped position with the current ID list, recomputed the same way as the list
        // shown, so position indexes into the same order the grid displays; request code 111 is
        // matched in onActivityResult.
        modelAdapter?.d ecma@{ _, _, position ->
            val intent = Intent(this, ModelDetailsActivity::class.java)
            intent.putExtra("model_id_position", position)
            intent.putExtra(
                "model_id_list",
                ArrayList(selectedModelIds.c2())
            )
            intent.putExtra(
                "label_id",
                labelId
            )
            startActivityForResult(intent, 111)
        }

        labelAdapter?.d rpha@{ adapter, _, position ->
            val labelNew = AppConfig.labelBeans[position]

            // Tapping the chip that is already selected does nothing, which avoids rebuilding the
            // same grid.
            if (labelNew.label_selected)
                return@rpha

            AppConfig.labelBeans.forEach {
                it.label_selected = false
            }

            labelNew.label_selected = true

            adapter.notifyDataSetChanged()

            labelId = labelNew.label_id
            // The ID list is cleared for every chip, so the special grids -3, -4 and -5 leave the
            // model grid empty until -2 or a real label is chosen.
            selectedModelIds.clear()
            when (labelId) {
                -5 -> {
                    binding.bananaModelList.visibility = View.VISIBLE
                    binding.refineModelList.visibility = View.GONE
                    binding.cartoonModelList.visibility = View.GONE
                    binding.allModelList.visibility = View.GONE
                }

                -4 -> {
                    binding.bananaModelList.visibility = View.GONE
                    binding.refineModelList.visibility = View.VISIBLE
                    binding.cartoonModelList.visibility = View.GONE
                    binding.allModelList.visibility = View.GONE
                }

                -3 -> {
                    binding.bananaModelList.visibility = View.GONE
                    binding.refineModelList.visibility = View.GONE
                    binding.cartoonModelList.visibility = View.VISIBLE
                    binding.allModelList.visibility = View.GONE
                }

                -2 -> {
                    binding.bananaModelList.visibility = View.GONE
                    binding.cartoonModelList.visibility = View.GONE
                    binding.refineModelList.visibility = View.GONE
                    binding.allModelList.visibility = View.VISIBLE

                    AppConfig.labelModelsAll.forEach {
                        (it as LabelModel).labels.forEach { labelBean ->
                            selectedModelIds.addAll(labelBean.models)
                        }
                    }
                }

                else -> {
                    binding.bananaModelList.visibility = View.GONE
                    binding.refineModelList.visibility = View.GONE
                    binding.cartoonModelList.visibility = View.GONE
                    binding.allModelList.visibility = View.VISIBLE

                    // For a normal label only the first matching label in each LabelModel adds its
                    // models, because the break leaves the inner loop after a match.
                    AppConfig.labelModelsAll.forEach {
                        for (labelBean in (it as LabelModel).labels)
                            if (labelNew.label_id == labelBean.label_id) {
                                selectedModelIds.addAll(labelBean.models)
                                break
                            }
                    }
                }
            }
            modelAdapter?.submitList(selectedModelIds.c2())
        }

    }

    /**
     * Backing list for the model grid, rebuilt by initRecyclers, refreshLabels and the chip
     * handler; always cleared before refilling.
     */
    private val selectedModelIds = ArrayList<Int>()

    override fun initListener() {
        // 拦截点击，避免穿透到下层视图
        binding.gotLayout.setOnClickListener { }
        // Most buttons here go through m(1000) rather than a plain click listener; tvOrder opens
        // the order list marked with source_page "setting".
        binding.tvOrder.m(1000) {
            startActivity(
                Intent(
                    this@MainActivity,
                    OrderListActivity::class.java
                ).apply {
                    putExtra("source_page", "setting")
                })
        }
        binding.tvCart.m(1000) {
            showPayDialog()
        }
        binding.ivGot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.gotLayout.visibility = View.GONE
            }
        })
        binding.rlCheckAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.scrollerLayout.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.i)
                binding.labelList.visibility = View.GONE
                checkAll = true
                refreshLabels()
            }
        })
        binding.ivClose.m(1000) {
            binding.leqiLinearLayout.visibility = View.GONE
        }
        binding.llBackLeqi.m(1000) {
            try {
                val launchIntent = packageManager.getLaunchIntentForPackage("ai.cymezo.love")
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(launchIntent)
                }
            } catch (e: Exception) {
                // 无法打开时忽略
            }
        }
        // 连续点击 logo 达到次数后弹出兑换弹窗
        binding.logoImage.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < CLICK_INTERVAL) {
                clickCount++
                if (clickCount == REQUIRED_CLICKS) {
                    val dialog = ExchangeDialog(this)
                    XPopup.Builder(this@MainActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(dialog)
                        .show()

                    clickCount = 0
                }
            } else {
                clickCount = 1
            }
            lastClickTime = currentTime
        }
        binding.tvCustom.m(1000) {
            startActivity(
                Intent(
                    this,
                    CustomSuggestActivity::class.java
                )
            )
        }
        binding.banner.m(1000) {
            startActivity(
                Intent(
                    this,
                    HistoryListActivity::class.java
                )
            )
        }
        binding.clSetting.m(1000) {
            startActivity(
                Intent(
                    this@MainActivity,
                    SettingActivity::class.java
                )
            )
        }
        binding.ivTakePhoto.m(1000) {
            startActivity(
                Intent(
                    this@MainActivity,
                    PhotoSuggestActivity::class.java
                )
            )
        }
        binding.ivBack.m(1000) {
            // Mirrors onBackPressed: first leaves the full label view, and only when it isn't
            // shown opens the left panel.
            if (checkAll) {
                binding.scrollerLayout.visibility = View.GONE
                binding.labelList.visibility = View.VISIBLE
                binding.titleText.text = getString(R.string.D)
                binding.allModelList.visibility = View.VISIBLE
                binding.cartoonModelList.visibility = View.GONE
                checkAll = false
            } else {
                showLeftLayout()
            }
        }

        binding.genderLinearLayout.setOnClickListener { view ->
            val popup = GenderPopup(this, gender)
            XPopup.Builder(this@MainActivity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .offsetY(-24f.px.toInt())
                .hasShadowBg(false)
                .atView(view)
                .asCustom(popup)
                .show()
            // The popup only checks the matching checkbox; gender and the catalogue are then
            // updated by that box's change listener.
            popup.chooseAction = { gender ->
                when (gender) {
                    "female" -> binding.femaleCheckBox.isChecked = true
                    "male" -> binding.maleCheckBox.isChecked = true
                    "child" -> binding.childCheckBox.isChecked = true
                }
            }
        }

        binding.clFemale.m(1000) {
            // Checking a box that is already checked fires no change event, and this guard also
            // skips the call when that gender is active.
            if (gender != "female") {
                binding.femaleCheckBox.isChecked = true
            }
        }
        binding.clMale.m(1000) {
            if (gender != "male") {
                binding.maleCheckBox.isChecked = true
            }
        }
        binding.clChild.m(1000) {
            if (gender != "child") {
                binding.childCheckBox.isChecked = true
            }
        }
        binding.tvMake.m(1000) {
            val modelIds = ArrayList<Int>()
            // Keys of modelsByKey are the string form of integer model IDs, so toInt turns them
            // back into the IDs PhotoSuggestActivity receives.
            AppConfig.modelsByKey.forEach { (key, modelBean) ->
                if (modelBean.selected) {
                    modelIds.add(key.toInt())
                }
            }
            val intent =
                Intent(
                    this@MainActivity,
                    PhotoSuggestActivity::class.java
                )
            intent.putIntegerArrayListExtra("model_id_list", modelIds)
            startActivity(intent)
        }

        binding.tvHasChosen.m(1000) {
            val dialog = HasChosenDialog(this)
            XPopup.Builder(this@MainActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
            // After the dialog is cancelled the selected count is recomputed from the model flags,
            // so the buttons and the count text in R.string.F0 reflect whatever the dialog
            // changed.
            dialog.onCancel = {
                val modelIds = ArrayList<Int>()
                AppConfig.modelsByKey.forEach { (key, modelBean) ->
                    if (modelBean.selected) {
                        modelIds.add(key.toInt())
                    }
                }

                if (modelIds.isNotEmpty()) {
                    binding.tvMake.visibility = View.VISIBLE
                    binding.tvHasChosen.visibility = View.VISIBLE
                    binding.tvHasChosen.text =
                        String.format(getString(R.string.F0), modelIds.size)
                } else {
                    binding.tvMake.visibility = View.GONE
                    binding.tvHasChosen.visibility = View.GONE
                }

                suggestAdapter?.notifyModelAdapters()
                cartAdapter?.refreshHeader()
            }
        }

        binding.labelsLayout.setOnClickListener {
            hideLeftLayout()
        }

        binding.labelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The panel closes once a fling starts settling, not on a slow drag.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    hideLeftLayout()
                }
            }
        })

        // Each gender listener acts only on a check; unchecking the other two boxes fires their
        // listeners with false, which they ignore, so only one branch runs per switch.
        binding.femaleCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                gender = "female"
                binding.genderImage.setImageResource(R.mipmap.g0)
                binding.genderText.text = getString(R.string.w0)

                binding.maleCheckBox.isChecked = false
                binding.childCheckBox.isChecked = false

                binding.tvMake.visibility = View.GONE
                binding.tvHasChosen.visibility = View.GONE

                // The display lists are refilled in place from the per-gender source lists, so
                // adapters holding these same list instances only need notifyDataSetChanged.
                AppConfig.apply {
                    labelModelsAll.clear()
                    labelModelsAll.addAll(femaleLabels)
                    cartoonsD.clear()
                    cartoonsD.addAll(cartoonsA)
                    refinesD.clear()
                    refinesD.addAll(refinesA)
                    bananasD.clear()
                    bananasD.addAll(bananasA)
                    starsA.clear()
                    starsA.addAll(starsB)
                }

                cartoonAdapter?.notifyDataSetChanged()
                refineAdapter?.notifyDataSetChanged()
                bananaAdapter?.notifyDataSetChanged()
                cartAdapter?.refreshHeader()
                binding.allModelList.visibility = View.VISIBLE
                binding.cartoonModelList.visibility = View.GONE

                // Returns to the all-models chip and clears every model selection, since choices
                // made for one gender don't carry over.
                labelId = -2
                resetModelSelection()

                refreshLabels()
            }
        }
        binding.maleCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                gender = "male"
                binding.genderImage.setImageResource(R.mipmap.h0)
                binding.genderText.text = getString(R.string.d1)

                binding.femaleCheckBox.isChecked = false
                binding.childCheckBox.isChecked = false

                binding.tvMake.visibility = View.GONE
                binding.tvHasChosen.visibility = View.GONE

                AppConfig.apply {
                    labelModelsAll.clear()
                    labelModelsAll.addAll(maleLabels)
                    cartoonsD.clear()
                    cartoonsD.addAll(cartoonsB)
                    refinesD.clear()
                    refinesD.addAll(refinesB)
                    bananasD.clear()
                    bananasD.addAll(bananasB)
                    starsA.clear()
                    starsA.addAll(starsC)
                }

                cartoonAdapter?.notifyDataSetChanged()
                refineAdapter?.notifyDataSetChanged()
                bananaAdapter?.notifyDataSetChanged()
                cartAdapter?.refreshHeader()
                binding.allModelList.visibility = View.VISIBLE
                binding.cartoonModelList.visibility = View.GONE

                labelId = -2
                resetModelSelection()

                refreshLabels()
            }
        }
        binding.childCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                gender = "child"
                binding.genderImage.setImageResource(R.mipmap.f0)
                binding.genderText.text = getString(R.string.C)

                binding.femaleCheckBox.isChecked = false
                binding.maleCheckBox.isChecked = false

                binding.tvMake.visibility = View.GONE
                binding.tvHasChosen.visibility = View.GONE

                AppConfig.apply {
                    labelModelsAll.clear()
                    labelModelsAll.addAll(childLabels)
                    cartoonsD.clear()
                    cartoonsD.addAll(cartoonsC)
                    refinesD.clear()
                    refinesD.addAll(refinesC)
                    bananasD.clear()
                    bananasD.addAll(bananasC)
                    starsA.clear()
                    starsA.addAll(starsD)
                }

                cartoonAdapter?.notifyDataSetChanged()
                refineAdapter?.notifyDataSetChanged()
                bananaAdapter?.notifyDataSetChanged()
                cartAdapter?.refreshHeader()
                binding.allModelList.visibility = View.VISIBLE
                binding.cartoonModelList.visibility = View.GONE

                labelId = -2
                resetModelSelection()

                refreshLabels()
            }
        }

        // Pull to refresh doesn't reload data; it opens the full label view, stops the spinner at
        // once and rebuilds the chips.
        binding.swipeRefresh.setOnRefreshListener {
            binding.scrollerLayout.visibility = View.VISIBLE
            binding.titleText.text = getString(R.string.i)
            binding.labelList.visibility = View.GONE
            checkAll = true
            binding.swipeRefresh.isRefreshing = false
            refreshLabels()
        }
    }

    private fun showLeftLayout() {
        // Moves the panel one full width to the left before showing it, so the 300 ms animation to
        // x = 0 slides it in from off screen.
        binding.slLeft.x = -binding.slLeft.width.toFloat()
        binding.slLeft.visibility = View.VISIBLE
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.swipeRefresh.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = -12f.px.toInt()
        binding.labelList.layoutParams = layoutParams
        binding.rlCheckAll.visibility = View.GONE
        binding.rightLayout.visibility = View.GONE
        binding.titleLinearLayout2.visibility = View.VISIBLE
        if (LanguageHelper.isChinese()) {
            binding.safeText.visibility = View.VISIBLE
        } else {
            binding.safeText.visibility = View.GONE
        }

        // Pull to refresh is off while the panel is open and is turned back on only when
        // hideLeftLayout's animation ends.
        binding.swipeRefresh.isEnabled = false
        val valueAnim = ObjectAnimator.ofFloat(binding.slLeft, "x", 0f)
        valueAnim.duration = 300
        valueAnim.start()
    }


    private fun hideLeftLayout() {
        // Skipped when the panel is already hidden, so scroll and selection callbacks can call it
        // freely.
        if (binding.slLeft.visibility == View.VISIBLE) {
            val objectAnimator = ObjectAnimator.ofFloat(
                binding.slLeft,
                "x",
                -binding.slLeft.width.toFloat()
            ).apply {
                duration = 300

                addListener(object : AnimatorListenerAdapter() {
                    // Layout changes wait until the slide-out ends, so the panel stays visible
                    // while it moves off screen.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.swipeRefresh.isEnabled = true
                        val layoutParams: ConstraintLayout.LayoutParams =
                            binding.swipeRefresh.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.marginStart = 0
                        binding.labelList.layoutParams = layoutParams
                        binding.rlCheckAll.visibility = View.VISIBLE
                        binding.slLeft.visibility = View.GONE
                        binding.rightLayout.visibility = View.VISIBLE
                        binding.titleLinearLayout2.visibility = View.GONE
                        binding.safeText.visibility = View.GONE
                    }
                })
            }
            objectAnimator.start()
        }
    }

    private fun refreshLabels() {
        // Rebuilds the grid and the chip list for whatever labelModelsAll now holds, using the
        // same fixed chips as initRecyclers plus every current label.
        selectedModelIds.run {
            clear()
            AppConfig.labelModelsAll.forEach {
                (it as LabelModel).labels.forEach { labelBean ->
                    this.addAll(labelBean.models)
                }
            }
        }
        modelAdapter?.submitList(selectedModelIds.c2())
        AppConfig.labelBeans.clear()

        val labelBean0 = LabelBeanNew(
            getString(R.string.f),
            -2,
            true,
            H(),
            false,
            true
        )
        AppConfig.labelBeans.add(labelBean0)

        val labelBean1 = LabelBeanNew("风格照", -5, true, H(), false, false)
        AppConfig.labelBeans.add(labelBean1)

        if (AppConfig.token == "A") {
            val labelBean2 = LabelBeanNew("AI精修证件照", -4, true, H(), false, false)
            AppConfig.labelBeans.add(labelBean2)
        }

        if (AppConfig.avatarParams != null) {
            val labelBean2 = LabelBeanNew("漫画头像", -3, true, H(), false, false)
            AppConfig.labelBeans.add(labelBean2)
        }

        AppConfig.labelModelsAll.forEach {
            (it as LabelModel).labels.forEach { labelBean ->
                labelBean.label_selected = false
                AppConfig.labelBeans.add(labelBean)
            }
        }
        labelAdapter?.notifyDataSetChanged()
        // Scrolls the label area back to its top so the rebuilt chips are shown from the start.
        binding.scrollerLayout.scrollTo(0, 0)
    }

    private fun resetModelSelection() {
        // Clears the selected flag on every model in the map, for all genders, not just the
        // visible ones.
        AppConfig.modelsByKey.forEach { (_, bean) ->
            bean.selected = false
        }
        suggestAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the request started by the model grid with code 111
        // triggers the recount.
        if ((requestCode == 111) && (resultCode == Activity.RESULT_OK)) {
            // Same rule as the chosen dialog: with three selected models tvHasChosen shows the
            // count 3 in R.string.F0, and with none both buttons are hidden.
            val modelIds = ArrayList<Int>()
            AppConfig.modelsByKey.forEach { (key, modelBean) ->
                if (modelBean.selected) {
                    modelIds.add(key.toInt())
                }
            }

            if (modelIds.isNotEmpty()) {
                binding.tvMake.visibility = View.VISIBLE
                binding.tvHasChosen.visibility = View.VISIBLE
                binding.tvHasChosen.text =
                    String.format(getString(R.string.F0), modelIds.size)
            } else {
                binding.tvMake.visibility = View.GONE
                binding.tvHasChosen.visibility = View.GONE
            }

            suggestAdapter?.notifyModelAdapters()
            cartAdapter?.refreshHeader()


            modelAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        if (checkAll) {
            binding.scrollerLayout.visibility = View.GONE
            binding.labelList.visibility = View.VISIBLE
            binding.titleText.text = getString(R.string.D)
            binding.allModelList.visibility = View.VISIBLE
            binding.cartoonModelList.visibility = View.GONE
            checkAll = false
        } else {

            val currentTime = System.currentTimeMillis()
            // The first press stores the time and shows a toast; a second press less than 2000 ms
            // later finishes through super.onBackPressed, while a later one restarts the window.
            if (currentTime - lastBackPressTime < 2000) {
                super.onBackPressed()
            } else {
                lastBackPressTime = currentTime
                Toaster.showLong(getString(R.string.o0))
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this@MainActivity).unregisterReceiver(receiver)

        // Removes each stored Runnable from its Handler so no queued callback runs after the
        // activity is gone.
        handlerList.forEach {
            val handler = it.value
            handler.first.removeCallbacks(handler.second)
        }
        handlerList.clear()

        super.onDestroy()
    }

    /**
     * Feeds PhotoInfo records to the banner; holding the activity lets each page open the history
     * list.
     */
    private class BannerPhotoAdapter(
        mDatas: List<PhotoInfo>,
        private val activity: MainActivity
    ) : BannerImageAdapter<PhotoInfo>(mDatas) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: PhotoInfo,
            position: Int,
            size: Int,
        ) {
            // Loads each photo's url with corners rounded by 4f.px and binds a throttled click
            // that opens HistoryListActivity, matching the click on the banner itself.
            Glide.with(holder.itemView.context)
                .load(data.url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(4f.px.toInt())))
                .into(holder.imageView)
            holder.itemView.m(1000) {
                activity.startActivity(
                    Intent(
                        activity,
                        HistoryListActivity::class.java
                    )
                )
            }
        }
    }

}
