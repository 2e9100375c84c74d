/*
 * Reads the order id and amount once from the intent. Each pay button then uses the free endpoint
 * when the amount is zero, or its own payment route otherwise. Every route asks PayViewModel for
 * the server's parameters, hands them to the payment app and, on a positive reply, calls
 * checkPaid. WeChat and Alipay replies come back through the shared
 * PayResultCallbackHolder.callback, which this screen sets in initView and clears in onDestroy.
 * checkPaid asks the server for the order state, onPaid updates the local photo rows as the extras
 * direct, and deliver closes the screen.
 */
package online.calrotec.`as`.salt.ui.pay

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.lifecycle.throttleClick
import app.util.PriceFormatter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.checkout.CheckoutService
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.DiscountsBean
import online.calrotec.`as`.salt.models.GoogleResponse
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.photo.wait.PhotoWaitActivity
import payment.PayResultCallbackHolder

/**
 * Pays a package order (extra order_id, with paid_fee and discounts) through WeChat, Alipay, PayPal (its checkout
 * approves the server's payment_id) or Google Pay (a Play Billing purchase of the server's product_id), or through the
 * free endpoint when nothing is due. A payment app's answer is only a hint: the order counts as paid once the server's
 * order state says PAID. Then the paid photos (selected_id_list from the cart, or photo_info) are marked paid, and the
 * image order goes back as extra "bean": as the result when from_order, otherwise to the order list. A package bought at
 * the make limit (extras model_key / model_id_list) goes on with the make instead.
 */
class PayActivity : BaseActivity<PayActivity.Binding>(Binding::inflate) {

    /** The views of layout activity_pay. */
    class Binding(private val root: View) : ViewBinding {
        /**
         * requireViewById throws when activity_pay lacks the id, so a missing view fails at
         * inflation rather than on first use.
         */
        val price: TextView = ViewCompat.requireViewById(root, R.id.tv_price)
        val originalPrice: TextView = ViewCompat.requireViewById(root, R.id.tv_original_price)
        val wechatPay: TextView = ViewCompat.requireViewById(root, R.id.tv_wechat_pay)
        val alipay: TextView = ViewCompat.requireViewById(root, R.id.tv_alipay)
        val paypal: TextView = ViewCompat.requireViewById(root, R.id.tv_paypal)
        val googlePay: TextView = ViewCompat.requireViewById(root, R.id.tv_google_pay)

        override fun getRoot(): View = root

        companion object {
            /**
             * BaseActivity is given this function as Binding::inflate; the layout is inflated
             * without a parent.
             */
            fun inflate(inflater: LayoutInflater) = Binding(inflater.inflate(R.layout.activity_pay, null))
        }
    }

    private val viewModel by viewModels<PayViewModel>()
    /**
     * Empty when the extra is absent; every server call below sends this id.
     */
    private var orderId = ""
    /**
     * Defaults to 0 when paid_fee is absent, which sends every button down the free path.
     */
    private var paidFee = 0

    override fun initView() {
        orderId = intent.getStringExtra("order_id").orEmpty()
        paidFee = intent.getIntExtra("paid_fee", 0)
        binding.price.text = PriceFormatter.formatYuan(paidFee)
        (intent.getSerializableExtra("discounts") as? DiscountsBean)?.let {
            binding.originalPrice.visibility = View.VISIBLE
            binding.originalPrice.text = PriceFormatter.formatYuan(it.original_amount)
            binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // A Success reply is not taken as payment: it only triggers the server check. Cancel and
        // Failure just show a toast and leave the screen open for another try.
        PayResultCallbackHolder.callback = { result ->
            when (result) {
                PaymentResult.Success -> checkPaid()
                PaymentResult.Cancel -> Toaster.show(getString(R.string.pay_cancelled))
                PaymentResult.Failure -> Toaster.show(getString(R.string.pay_failed))
            }
        }
    }

    override fun initListener() {
        // paidFee is read at click time, so a zero amount uses payFree whichever of the four
        // buttons is pressed.
        binding.wechatPay.throttleClick(1000) { if (paidFee == 0) payFree() else payWechat() }
        binding.alipay.throttleClick(1000) { if (paidFee == 0) payFree() else payAlipay() }
        binding.paypal.throttleClick(1000) { if (paidFee == 0) payFree() else payPayPal() }
        binding.googlePay.throttleClick(1000) { if (paidFee == 0) payFree() else payGoogle() }
    }

    /**
     * Each click asks the server again and adds a new observer; a null response does nothing.
     */
    private fun payWechat() = viewModel.wechatPay(orderId).observe(this) { response ->
        response?.let { viewModel.launchWechatPay(it.pay_params, WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)) }
    }

    /**
     * The Alipay SDK runs with this activity. Its result map goes to handleAlipayResult, whose
     * outcome arrives through the callback set in initView.
     */
    private fun payAlipay() = viewModel.aliPay(orderId).observe(this) { response ->
        response?.let { viewModel.payAlipayWithParams(it.pay_params, this).observe(this) { map -> viewModel.handleAlipayResult(map) } }
    }

    /**
     * A null response or missing pay_params ends the attempt silently. An approved checkout is
     * reported to the server with the same payment_id, and a non-null reply leads to checkPaid.
     */
    private fun payPayPal() = viewModel.getPayPalParams(orderId).observe(this) { response ->
        val params = response?.pay_params ?: return@observe
        CheckoutService.checkout(this, params.payment_id, params.env) { approved ->
            if (!approved) Toaster.show(getString(R.string.pay_cancelled))
            else viewModel.paypalPayCallback(orderId, params.payment_id).observe(this) { if (it != null) checkPaid() }
        }
    }

    private fun payGoogle() = viewModel.getGoogleParams(orderId).observe(this) { response ->
        response?.let { buyOnGooglePlay(it) }
    }

    /** Buys the order's product through Play Billing (its callbacks come on the main thread); a purchase goes to the server. */
    private fun buyOnGooglePlay(order: GoogleResponse) {
        // lateinit because the purchase listener and failed refer to client before it is assigned.
        // It is assigned before startConnection, so every callback sees it.
        lateinit var client: BillingClient
        // Shared by setup failure, an empty product query and a lost connection: it closes the
        // connection and shows the failure toast.
        val failed = { client.endConnection(); Toaster.show(getString(R.string.pay_failed)) }
        client = BillingClient.newBuilder(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener { result, purchases ->
                client.endConnection()
                // Only the first purchase of the update is used.
                val purchase = purchases?.firstOrNull()
                when {
                    // The purchase's orderId (empty when null), the server's product_id and the
                    // signature go to the server. A non-null reply leads to checkPaid.
                    result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null ->
                        viewModel.googlePayCallback(orderId, purchase.orderId.orEmpty(), order.product_id, purchase.signature)
                            .observe(this) { if (it != null) checkPaid() }
                    // An OK code with no purchase falls to the failure toast, as does any code
                    // other than OK or USER_CANCELED.
                    result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> Toaster.show(getString(R.string.pay_cancelled))
                    else -> Toaster.show(getString(R.string.pay_failed))
                }
            }.build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return failed()
                // The product_id is queried as a one-time in-app product.
                val product = QueryProductDetailsParams.Product.newBuilder().setProductId(order.product_id)
                    .setProductType(BillingClient.ProductType.INAPP).build()
                // When no details come back the attempt fails; otherwise the first product found
                // opens the billing flow over this activity.
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
                    val found = details.firstOrNull() ?: return@queryProductDetailsAsync failed()
                    client.launchBillingFlow(this@PayActivity, BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(found).build())).build())
                }
            }

            // A dropped connection is treated like a failed setup.
            override fun onBillingServiceDisconnected() = failed()
        })
    }

    /**
     * A non-null reply leads to the same server check as the paid routes.
     */
    private fun payFree() = viewModel.freePackageOrder(orderId).observe(this) { if (it != null) checkPaid() }

    /**
     * Only the state "PAID" counts. A null reply or any other state shows the unpaid toast and
     * keeps the screen open.
     */
    private fun checkPaid() = viewModel.getPayResult(orderId).observe(this) { state ->
        if (state?.state == "PAID") onPaid() else Toaster.show(getString(R.string.pay_unpaid))
    }

    /**
     * The first branch whose extras are present wins: cart ids, then a refine payment, then a
     * single photo, then model_key, then model_id_list.
     */
    private fun onPaid() {
        val ids = intent.getIntegerArrayListExtra("selected_id_list")
        val photoInfo = intent.getSerializableExtra("photo_info") as? PhotoInfo
        if (ids != null) {
            // Rows are taken from the selected list and kept only when their photo_id is in ids.
            // For example, selected 3, 5 and 7 with ids [5, 7] marks 5 and 7 paid and no longer
            // carted. The image order is then created for ids.
            photoInfoDao.update(photoInfoDao.querySelectedList().filter { it.photo_id in ids }.onEach { it.carted = false; it.paid = true })
            viewModel.createImageOrder(ids).observe(this) { deliver(it) }
        } else if (photoInfo != null && intent.getBooleanExtra("is_refine_pay", false)) {
            // A refine payment marks only refine_paid and delivers no order.
            photoInfoDao.update(photoInfo.apply { refine_paid = true })
            deliver(null)
        } else if (photoInfo != null) {
            photoInfoDao.update(photoInfo.apply { paid = true })
            // The single photo's cartoon details are wrapped as a one-item
            // CreateImageOrderResponse; a null reply delivers null.
            viewModel.getCartoonDetails(photoInfo.photo_id).observe(this) { bean -> deliver(bean?.let { CreateImageOrderResponse(listOf(it)) }) }
        } else if (intent.getStringExtra("model_key") != null) {
            // A package bought at the make limit of a custom make, whose photo is given: the make goes on.
            startActivity(Intent(this, PhotoWaitActivity::class.java).putExtra("model_key", intent.getStringExtra("model_key"))
                .putIntegerArrayListExtra("model_id_list", intent.getIntegerArrayListExtra("model_id_list")))
            // The make goes on in PhotoWaitActivity, so this path skips deliver.
            finish()
        } else if (intent.hasExtra("model_id_list")) {
            // Bought at the make limit before a photo was given (the limit dialog always puts this key): back to give one.
            finish()
        } else {
            // Nothing local to update: closes through the usual route with no order.
            deliver(null)
        }
    }

    /**
     * With from_order the result is set only for a non-null bean, so a null bean finishes with the
     * default result.
     */
    private fun deliver(bean: CreateImageOrderResponse?) {
        if (intent.getBooleanExtra("from_order", false)) {
            bean?.let { setResult(RESULT_OK, Intent().putExtra("bean", it)) }
        } else {
            // Otherwise the order list opens with the bean (possibly null) and source_page
            // "generate_order".
            startActivity(Intent(this, OrderListActivity::class.java).putExtra("bean", bean).putExtra("source_page", "generate_order"))
        }
        finish()
    }

    override fun onDestroy() {
        // Cleared so that a payment reply arriving after this screen is gone reaches no callback.
        PayResultCallbackHolder.callback = null
        super.onDestroy()
    }
}
