/*
 * Shows the cart's photos in a popup with a live selection summary and price breakdown, and turns
 * the selection into an order. An observed cart list from PhotoInfoDao drives the list, the empty
 * state, the select-all box and the summary. Select-all writes selection flags back through the
 * DAO, while the cart observer re-derives the summary and checkbox from stored rows on each
 * emission. CartState is shared state: the user-info request at the end of setup writes its
 * remaining free count, and both the summary and the save handler read that count together with
 * its price list. Saving places a free image order when the remaining free uses cover every
 * selected photo; otherwise it creates a package order for the paid part and opens the payment
 * screen.
 */
package cartdialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import config.AppState
import config.CartState
import databinding.CartDialogBinding
import ext.IntentUtil
import ext.getString
import app.lifecycle.throttleClick
import ni.c_2
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfoDao
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.ui.dialog.cart.CartViewModel
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.pay.PayActivity
import popup.ConfirmDialog
import popup.LoadingDialog
import toast.ToastUtil
import util.CurrencyUtil
import app.util.PriceFormatter

class CartDialog(private val context: Context) : c_2(context) {
    /**
     * The context must be a BaseActivity, or construction fails with a ClassCastException.
     */
    private val activity = context as BaseActivity<*>
    /**
     * Because the ViewModel is taken from the hosting activity, it is shared with that activity
     * and outlives this popup.
     */
    private val mViewModel by activity.viewModels<CartViewModel>()
    private lateinit var mBinding : CartDialogBinding

    private lateinit var mCartAdapter : CartAdapter
    private lateinit var mPhotoInfoDao : PhotoInfoDao

    /**
     * This callback is invoked only on the fully free path, after the user info has been
     * refreshed.
     */
    var onPayFinish: (() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.E
    }

    override fun K() {
        super.K()
        mBinding = CartDialogBinding.bind(popupImplView)

        // The chosen symbol also prefixes every per-photo entry in the price breakdown below.
        val currency = if(CurrencyUtil.isOverseas()) "$" else "\u00a5"

        mBinding.tvCurrency.text = currency

        mPhotoInfoDao = SaltDatabase.getInstance(context).photoInfoDao

        mBinding.ivClose.throttleClick(1000){
            r()
        }

        mCartAdapter = CartAdapter(context)
        mBinding.rvCart.layoutManager = LinearLayoutManager(context)
        mBinding.rvCart.adapter = mCartAdapter
        mBinding.rvCart.addItemDecoration(CartItemDecoration(context))

        // The selected list is queried again on each cart emission, so the summary always reflects
        // the stored selected flags and not the adapter's copy.
        mPhotoInfoDao.queryCartListLiveData().observe(this){ cartList ->

            val selectedList = mPhotoInfoDao.querySelectedList()

            if(selectedList.isNotEmpty()) {

                mBinding.llSummary.visibility = View.VISIBLE

                val count = selectedList.size.toString()

                if(AppState.isEnglish()){
                    if(selectedList.size == 1) {
                        // Singular form: drop the plural "s"
                        mBinding.tvCount.text = String.format(getString(R.string.w), count).replace("s", "", false)
                    }else{
                        mBinding.tvCount.text = String.format(getString(R.string.w), count)
                    }
                }else {
                    // The count digits start right after the two-character prefix.
                    val str = "已选" + count + "张 合计:"

                    val spannableString = SpannableString(str)

                    val start = 2
                    // For example, a count of "12" gives a span from 2 to 4, which colours only
                    // the digits.
                    val end = start + count.length

                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#ffe72302"))

                    spannableString.setSpan(foregroundColorSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

                    mBinding.tvCount.text = spannableString
                }


                // The total is kept in the unit that PriceFormatter.formatYuan expects, and each
                // branch below assigns it exactly once.
                val totalPrice : Int

                var prices = ""

                // Photos covered by the remaining free times cost 0, the rest use the listed prices
                if(CartState.remainingTimes > 0){
                    // When free uses strictly exceed the selection, every photo is listed at 0.
                    // Equality falls to the else branch, which also gives 0 because no paid photos
                    // remain.
                    if(CartState.remainingTimes > selectedList.size){
                        totalPrice = 0
                        for(i in selectedList.indices){
                            prices += String.format(getString(R.string.e3), currency, "0")
                        }
                    }else{
                        // Free photos come first in the breakdown. For example, with 2 free uses
                        // and 5 selected photos there are two "0" entries, and then prices[0],
                        // prices[1] and prices[2] for the 3 paid photos.
                        for(i in 0 until CartState.remainingTimes){
                            prices += String.format(getString(R.string.e3), currency, "0")
                        }

                        var price = 0
                        for(i in 0 until selectedList.size - CartState.remainingTimes){
                            // Paid photos are priced by their position among the paid ones,
                            // starting at prices[0], and not by their position in the selection.
                            price += CartState.prices[i].toInt()
                            prices += String.format(getString(R.string.e3), currency, PriceFormatter.formatYuan(CartState.prices[i].toInt()))
                        }

                        totalPrice = price
                    }
                }else{
                    // With no free uses, the first selectedList.size entries of CartState.prices
                    // are summed. That list must hold at least that many entries.
                    var price = 0
                    for(i in selectedList.indices){
                        price += CartState.prices[i].toInt()
                        prices += String.format(getString(R.string.e3), currency, PriceFormatter.formatYuan(CartState.prices[i].toInt()))
                    }

                    totalPrice = price
                }

                mBinding.tvPrice.text = PriceFormatter.formatYuan(totalPrice)



                // The selection is non-empty here, so at least one entry was appended. The first
                // character of the joined string is dropped before the label text is prefixed.
                val totalPriceStr = prices.substring(1)

                mBinding.tvTotal.text = getString(R.string.g0) + totalPriceStr
            }else{
                mBinding.llSummary.visibility = View.INVISIBLE
            }

            // The select-all row is disabled for an empty cart, so the toggle below cannot run on
            // an empty list.
            if(cartList.isEmpty()){
                mBinding.rvCart.visibility = View.GONE
                mBinding.layoutEmpty.visibility = View.VISIBLE
                mBinding.cbSelectAll.isChecked = false
                mBinding.llAllSelect.isEnabled = false
            }else{
                mBinding.rvCart.visibility = View.VISIBLE
                mBinding.layoutEmpty.visibility = View.GONE
                mCartAdapter.u(cartList)

                // The sizes are compared, so the box is checked only when the selected count
                // equals the cart count.
                mBinding.cbSelectAll.isChecked = cartList.size == selectedList.size
                mBinding.llAllSelect.isEnabled = true
            }

            // The free-uses banner is shown only to VIP users who have a positive count. It uses
            // whatever count CartState holds when the cart emits.
            if(CartState.remainingTimes > 0 && AppState.isVip()) {
                mBinding.llRemaining.visibility = View.VISIBLE
                mBinding.tvRemaining.text = CartState.remainingTimes.toString()
            }else{
                mBinding.llRemaining.visibility = View.GONE
            }
        }

        mBinding.llAllSelect.throttleClick(1000){
            // The checkbox is flipped first, and its new state is then written to every cart row
            // in a single update call.
            mBinding.cbSelectAll.isChecked = !mBinding.cbSelectAll.isChecked

            val beans = mPhotoInfoDao.queryCartList()
            for(bean in beans){
                bean.selected = mBinding.cbSelectAll.isChecked
            }
            mPhotoInfoDao.update(beans)
        }

        mBinding.tvSave.throttleClick(1000){

            val selectedList = mPhotoInfoDao.querySelectedList()

            // An empty selection shows a message and stops before any confirmation or order
            // request.
            if(selectedList.size <= 0){
                ToastUtil.show(getString(R.string.G))
                return@throttleClick
            }

            if(CartState.remainingTimes > 0){

                // This is the number of photos the free uses will cover, min(remaining, selected),
                // and it is shown in the confirmation dialog.
                val count = if(CartState.remainingTimes > selectedList.size) selectedList.size else CartState.remainingTimes

                val dialog = ConfirmDialog(context, count)
                li.c_2.b_2(context).N(false).M(false).r(dialog).Q()
                dialog.setOnConfirm {

                    // When the free uses cover the whole selection, including an exact match, no
                    // payment is needed and an image order is created directly.
                    if(CartState.remainingTimes >= selectedList.size){

                        val txt = getString(R.string.w1)
                        val loadingPopupView = LoadingDialog(context, txt)
                        loadingPopupView.show()

                        val ids = selectedList.map { it.photo_id }

                        // This observer is tied to the activity's lifecycle, so it can still fire
                        // after the popup has closed.
                        mViewModel.createImageOrder(ids).observe(context as LifecycleOwner){ orderResponse ->

                            if(orderResponse != null){
                                // On success, the ordered photos are marked as no longer in the
                                // cart and as paid, and then they are persisted.
                                for(bean in selectedList){
                                    bean.carted = false
                                    bean.paid = true
                                }
                                mPhotoInfoDao.update(selectedList)

                                // The user info is fetched again to learn the new free count after
                                // the order consumed some of it.
                                mViewModel.getUserInfo().observe(context as LifecycleOwner){

                                    if(it != null){
                                        if(it.remaining_times > 0 && AppState.isVip()) {
                                            mBinding.llRemaining.visibility = View.VISIBLE
                                            mBinding.tvRemaining.text = it.remaining_times.toString()
                                        }else{
                                            mBinding.llRemaining.visibility = View.GONE
                                        }


                                        CartState.remainingTimes = it.remaining_times

                                        // The popup closes only when no cart items remain after
                                        // the order.
                                        if(mPhotoInfoDao.queryCartList().size == 0){
                                            r()
                                        }

                                        loadingPopupView.dismiss()

                                        onPayFinish?.invoke()

                                        val intent = Intent(context, OrderListActivity::class.java)

                                        // The order response is passed to the order list screen
                                        // under the "bean" key.
                                        intent.putExtra("bean", orderResponse)

                                        (context as BaseActivity<*>).startActivity(intent)
                                    }else{
                                        // If the user info request fails, only the loading dialog
                                        // is dismissed, and the order was already recorded
                                        // locally.
                                        loadingPopupView.dismiss()
                                    }
                                }
                            }else{
                                loadingPopupView.dismiss()
                            }
                        }
                    }else{
                        val loadingPopupView = LoadingDialog(context, context.getString(R.string.T))
                        loadingPopupView.show()

                        val ids = selectedList.map { it.photo_id }

                        // Only the photos beyond the free uses are billed. For example, 5 selected
                        // photos with 2 free uses bill 3.
                        mViewModel.createPackageOrder(selectedList.size - CartState.remainingTimes, ids, true).observe(this){

                            loadingPopupView.dismiss()
                            it?.let {

                                val intent = Intent(context, PayActivity::class.java)
                                // The payment screen receives the order id, every selected photo
                                // id (including the free ones), the fee and the discounts.
                                intent.putExtra("order_id", it.order_id)
                                intent.putIntegerArrayListExtra("selected_id_list", ArrayList(ids))
                                intent.putExtra("paid_fee", it.paid_fee)
                                intent.putExtra("discounts", it.discounts)
                                IntentUtil.startActivity(intent)
                            }
                        }
                    }
                }
            }else{

                val loadingPopupView = LoadingDialog(context, context.getString(R.string.T))
                loadingPopupView.show()

                val ids = selectedList.map { it.photo_id }

                // Without free uses, every selected photo is billed in the package order.
                mViewModel.createPackageOrder(ids.size, ids, true).observe(this){

                    loadingPopupView.dismiss()
                    it?.let {

                        val intent = Intent(context, PayActivity::class.java)
                        intent.putExtra("order_id", it.order_id)
                        intent.putIntegerArrayListExtra("selected_id_list", ArrayList(ids))
                        intent.putExtra("paid_fee", it.paid_fee)
                        intent.putExtra("discounts", it.discounts)
                        IntentUtil.startActivity(intent)
                    }
                }
            }
        }

        // This fetch seeds CartState.remainingTimes, which both the cart summary and the save
        // handler read.
        mViewModel.getUserInfo().observe(context as LifecycleOwner){

            if(it != null){
                if(it.remaining_times > 0 && AppState.isVip()) {
                    mBinding.llRemaining.visibility = View.VISIBLE
                    mBinding.tvRemaining.text = it.remaining_times.toString()
                }else{
                    mBinding.llRemaining.visibility = View.GONE
                }

                CartState.remainingTimes = it.remaining_times
            }
        }
    }
}
