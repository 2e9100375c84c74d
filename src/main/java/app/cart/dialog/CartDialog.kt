/*
 * Shows the shopping cart as a bottom popup, keeps its list, selection summary and price breakdown
 * in step with the photo database, and turns the selected photos into orders. A cart LiveData from
 * the DAO drives refreshSelection, which redraws everything from the current selected list and
 * AppConfig.progress. AppConfig.progress is shared state: it holds the user's remaining times, is
 * set from user-info responses, and is read again by refreshSelection, onSaveClick and
 * submitOrder. Saving either spends remaining times through an image order, which leads to the
 * order list, or creates a package order, which leads to PayActivity.
 */
package app.cart.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import app.dialogs.ConfirmWithCountDialog
import app.dialogs.LoadingDialog
import app.lifecycle.ClickHelper
import app.lifecycle.ActivityStarter
import app.lifecycle.getString
import app.state.AppConfig
import app.state.LanguageHelper
import app.ui.binding.ShoppingCartBinding
import app.util.PriceFormatter
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.PhotoInfoDao
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import online.calrotec.`as`.salt.models.UserInfoResponse
import online.calrotec.`as`.salt.ui.dialog.cart.CartViewModel
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.pay.PayActivity

/**
 * Shopping cart dialog for managing selected photos.
 * Allows users to select photos and create orders.
 */
class CartDialog(private val context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: ShoppingCartBinding
    private lateinit var mCartAdapter: PhotoAdapter
    private lateinit var mPhotoInfoDao: PhotoInfoDao

    /**
     * Resolved lazily from the hosting activity's ViewModel store, so the popup shares the
     * activity's CartViewModel; the context must be a BaseActivity or the cast fails on first
     * access.
     */
    private val mViewModel: CartViewModel by (context as BaseActivity<*>).viewModels()

    // Invoked after an image order has been created
    var onPayFinish: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.E

    override fun onCreate() {
        super.onCreate()
        mBinding = ShoppingCartBinding.bind(popupImplView)
        mBinding.unit.text = "¥"
        mPhotoInfoDao = SaltDatabase.getInstance(context).getPhotoInfoDao()

        ClickHelper.throttleClick(mBinding.close, 1000, false) { dismiss() }
        mCartAdapter = PhotoAdapter(context)

        mBinding.cartList.layoutManager = LinearLayoutManager(context)
        mBinding.cartList.adapter = mCartAdapter
        mBinding.cartList.addItemDecoration(CartItemDecoration(context))

        // Observe cart list changes
        mPhotoInfoDao.queryCartListLiveData().observe(this) { photoInfoList ->
            refreshSelection("¥", photoInfoList)
        }

        // Toggling here only writes isSelected through the DAO; the summary is redrawn by
        // refreshSelection when the observed cart LiveData emits.
        ClickHelper.throttleClick(mBinding.allSelectLayout, 1000, false) {
            onSelectAllClick()
        }

        ClickHelper.throttleClick(mBinding.save, 1000, false) {
            onSaveClick()
        }
        // The result is observed with the activity as owner, so the observer follows the
        // activity's lifecycle rather than the popup's.
        mViewModel.getUserInfo()
            .observe(context as LifecycleOwner) { response ->
                updateRemainingTimes(response)
            }
    }

    /**
     * A null response leaves the views and AppConfig.progress unchanged; otherwise remaining_times
     * becomes the shared count used for pricing and order choice.
     */
    private fun updateRemainingTimes(response: UserInfoResponse?) {
        response?.let {

            if (it.remaining_times > 0 && LanguageHelper.isChinese()) {
                mBinding.remainLayout.visibility = View.VISIBLE
                mBinding.remainCount.text = response.remaining_times.toString()
            } else {
                mBinding.remainLayout.visibility = View.GONE
            }
            AppConfig.progress = it.remaining_times
        }
    }

    private fun onSelectAllClick() {
        // The checkbox is flipped first and its new state is then copied to every cart row, so one
        // tap selects or clears them all.
        mBinding.selectAll.isChecked = !mBinding.selectAll.isChecked

        // Apply the new selection state to every cart item
        val allPhotoList = mPhotoInfoDao.queryCartList()
        allPhotoList.forEach {
            it.isSelected = mBinding.selectAll.isChecked
        }
        mPhotoInfoDao.update(allPhotoList)
    }

    /**
     * With nothing selected only a toast is shown. With remaining times, a confirmation shows how
     * many will be spent, the smaller of progress and the selection size (progress 3, 5 selected
     * gives 3). With none left, a package order is requested for every selected photo and its
     * result opens payment.
     */
    private fun onSaveClick() {
        val selectedList = mPhotoInfoDao.querySelectedList()
        if (selectedList.isNotEmpty()) {
            if (AppConfig.progress > 0) {
                val totalTimes = if (AppConfig.progress > selectedList.size) {
                    selectedList.size
                } else {
                    AppConfig.progress
                }
                val confirmDialog = ConfirmWithCountDialog(context, totalTimes)

                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(confirmDialog)
                    .show()

                // The callback is attached after show() and runs submitOrder with the selection
                // captured at the moment Save was tapped.
                confirmDialog.onConfirm = {
                    submitOrder(selectedList)
                }
            } else {
                val dialog = LoadingDialog(context, context.getString(R.string.T))
                dialog.show()
                val idList = ArrayList<Int>(selectedList.size)
                selectedList.forEach {
                    idList.add(it.photo_id)
                }
                val liveData = mViewModel.createPackageOrder(idList.size, idList, true)
                // Observe result and navigate to payment
                liveData.observe(this) { result ->
                    startPayActivity(dialog, idList, result)
                }
            }
        } else {
            com.hjq.toast.Toaster.show(getString(R.string.G))
        }
    }

    /**
     * Picks the order type by comparing progress with the selection size. When progress covers
     * every photo, an image order is created. Otherwise a package order is created for the
     * shortfall only, while the id list still carries all selected photos (progress 2, 5 selected
     * gives a count of 3 with 5 ids).
     */
    private fun submitOrder(selectedList: List<PhotoInfo>) {
        if (AppConfig.progress >= selectedList.size) {
            val idList = ArrayList<Int>(selectedList.size)
            selectedList.forEach {
                idList.add(it.photo_id)
            }
            val dialog = LoadingDialog(context, getString(R.string.w1))
            dialog.show()
            // The remaining times cover the whole selection
            val liveData = mViewModel.createImageOrder(idList)
            liveData.observe(context as LifecycleOwner) { result ->
                onImageOrderCreated(selectedList, dialog, result)
            }
        } else {
            val dialog = LoadingDialog(context, context.getString(R.string.T))
            dialog.show()
            val idList = ArrayList<Int>(selectedList.size)
            selectedList.forEach {
                idList.add(it.photo_id)
            }
            val liveData =
                mViewModel.createPackageOrder(selectedList.size - AppConfig.progress, idList, true)
            // Observe result and navigate to payment
            liveData.observe(this) { result ->
                launchPayActivity(dialog, idList, result)
            }

        }
    }

    /**
     * Callback after the image order is created.
     * Updates photo status and refreshes user remaining times.
     */
    private fun onImageOrderCreated(
        selectedList: List<PhotoInfo>,
        dialog: LoadingDialog,
        result: CreateImageOrderResponse?
    ) {
        // Only a non-null result marks the photos as paid and out of the cart; on null the loading
        // dialog is closed and the database is untouched.
        if (result != null) {
            // Update photo status to paid
            selectedList.forEach {
                it.isCarted = false
                it.isPaid = true
            }
            mPhotoInfoDao.update(selectedList)

            // Fetch updated user info
            mViewModel.getUserInfo()
                .observe(context as LifecycleOwner) { userResult ->
                    onRemainingTimesLoaded(dialog, result, userResult)
                }
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Callback after getting updated user remaining times.
     * Updates UI and navigates to order list.
     */
    private fun onRemainingTimesLoaded(
        dialog: LoadingDialog,
        result: CreateImageOrderResponse,
        userResult: UserInfoResponse?
    ) {
        // Repeats updateRemainingTimes' display rule, then stores the new count in
        // AppConfig.progress before the cart check and navigation.
        if (userResult != null) {
            if (userResult.remaining_times > 0 && LanguageHelper.isChinese()) {
                mBinding.remainLayout.visibility = View.VISIBLE
                mBinding.remainCount.text = userResult.remaining_times.toString()
            } else {
                mBinding.remainLayout.visibility = View.GONE
            }
            AppConfig.progress = userResult.remaining_times

            // The popup closes itself only when the paid photos were the last ones in the cart;
            // otherwise it stays open over the order list.
            if (mPhotoInfoDao.queryCartList().isEmpty()) {
                dismiss()
            }

            dialog.dismiss()
            onPayFinish?.invoke()
            // Navigate to order list
            val intent = Intent(context, OrderListActivity::class.java)
            // The created image order is handed to OrderListActivity under the key "bean".
            intent.putExtra("bean", result)
            (context as BaseActivity<*>).startActivity(intent)
        } else {
            dialog.dismiss()
        }
    }

    /**
     * The loading dialog is dismissed before the null check, so a failed package order just closes
     * it without navigating. On success PayActivity receives the order id, the selected ids,
     * paid_fee and discounts.
     */
    private fun launchPayActivity(
        dialog: LoadingDialog,
        idList: List<Int>,
        result: CreatePackageOrderResponse?
    ) {
        dialog.dismiss()
        // Navigate to payment activity
        result?.let {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("order_id", result.order_id)
            intent.putIntegerArrayListExtra("selected_id_list", ArrayList(idList))
            intent.putExtra("paid_fee", result.paid_fee)
            intent.putExtra("discounts", result.discounts)
            ActivityStarter.start(intent)
        }
    }

    /**
     * Identical in behaviour to launchPayActivity; it is the path used when no remaining times are
     * left at save time.
     */
    private fun startPayActivity(
        dialog: LoadingDialog,
        idList: List<Int>,
        result: CreatePackageOrderResponse?
    ) {
        dialog.dismiss()
        // Navigate to payment activity
        result?.let {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("order_id", result.order_id)
            intent.putIntegerArrayListExtra("selected_id_list", ArrayList(idList))
            intent.putExtra("paid_fee", result.paid_fee)
            intent.putExtra("discounts", result.discounts)
            ActivityStarter.start(intent)
        }
    }


    /**
     * Refresh the selection state and button enabled state
     */
    private fun refreshSelection(unit: String, objectList: MutableList<PhotoInfo>) {
        // Summary of the selected photos
        val selectedObjectList = mPhotoInfoDao.querySelectedList()
        if (selectedObjectList.isNotEmpty()) {
            mBinding.newLayout.visibility = View.VISIBLE
            val str = selectedObjectList.size.toString()
            if (LanguageHelper.isEnglish()) {
                if (selectedObjectList.size == 1) {
                    // For a single photo every "s" in the formatted string is removed.
                    val countStr = String.format(getString(R.string.w), str)
                    mBinding.count.text = countStr.replace("s", "", false)
                } else {
                    val countStr = String.format(getString(R.string.w), str)
                    mBinding.count.text = countStr
                }

            } else {
                val priceStr = "已选" + str + "张 合计:"
                val start = 2
                val end = start + str.length
                val temp = SpannableString(priceStr)
                val color = ForegroundColorSpan(Color.parseColor("#ffe72302"))
                temp.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.count.text = temp
            }

            // Photos covered by the remaining times cost nothing
            var detail = ""
            val total: Int
            if (AppConfig.progress > 0) {
                // Progress above the selection size makes every photo free and total 0 (progress
                // 5, 3 selected gives three zero entries).
                total = if (AppConfig.progress > selectedObjectList.size) {
                    var totalFee = 0
                    for (i in selectedObjectList.indices) {
                        val temp =
                            String.format(getString(R.string.e3), unit, "0")
                        detail += temp
                    }
                    totalFee
                } else {
                    // When progress is at most the selection size, the first progress entries are
                    // free and the rest are charged from selectedIds[0] onward (progress 2, 4
                    // selected gives two zero entries and a total of selectedIds[0] +
                    // selectedIds[1]). Equal counts make the charged loop run zero times.
                    for (i in 0 until AppConfig.progress) {
                        val temp =
                            String.format(getString(R.string.e3), unit, "0")
                        detail += temp
                    }
                    var fee = 0
                    for (i in 0 until selectedObjectList.size - AppConfig.progress) {
                        fee += AppConfig.selectedIds[i]
                        val temp = String.format(
                            getString(R.string.e3),
                            unit,
                            PriceFormatter.formatYuan(AppConfig.selectedIds[i])
                        )
                        detail += temp
                    }
                    fee
                }
            } else {
                // No remaining times means every selected photo is charged, the i-th one at
                // selectedIds[i].
                var totalFee = 0
                for (i in selectedObjectList.indices) {
                    totalFee += AppConfig.selectedIds[i]
                    val temp = String.format(
                        getString(R.string.e3),
                        unit,
                        PriceFormatter.formatYuan(AppConfig.selectedIds[i])
                    )
                    detail += temp
                }
                total = totalFee
            }
            mBinding.total.text = PriceFormatter.formatYuan(total)
            // substring(1) drops the first character of the joined entries before the R.string.g0
            // prefix is added. detail is never empty here because at least one entry is added in
            // each branch.
            mBinding.detail.text = getString(R.string.g0) + detail.substring(1)

        } else {
            mBinding.newLayout.visibility = View.INVISIBLE
        }
        // The list argument is the full cart from the LiveData. An empty cart shows the no-data
        // view and disables select-all. Otherwise select-all is checked only when the selected
        // count equals the cart size.
        if (objectList.isEmpty()) {
            mBinding.cartList.visibility = View.GONE
            mBinding.noData.visibility = View.VISIBLE
            mBinding.selectAll.isChecked = false
            mBinding.allSelectLayout.isEnabled = false
        } else {
            mBinding.cartList.visibility = View.VISIBLE
            mBinding.noData.visibility = View.GONE
            mCartAdapter.setPhotos(objectList)
            val isAllSelected = objectList.size == selectedObjectList.size
            mBinding.selectAll.isChecked = isAllSelected
            mBinding.allSelectLayout.isEnabled = true

        }

        // The remaining-times badge uses the cached AppConfig.progress, so it reflects the latest
        // user-info response rather than a new fetch.
        if (AppConfig.progress > 0 && LanguageHelper.isChinese()) {
            mBinding.remainLayout.visibility = View.VISIBLE
            mBinding.remainCount.text = AppConfig.progress.toString()
        } else {
            mBinding.remainLayout.visibility = View.GONE
        }

    }

}
