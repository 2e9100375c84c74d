/*
 * Robolectric tests of PayActivity against the stub server. Most tests open the pay screen for a
 * package order created through the API, give it a payment answer and check that the screen
 * finishes only once the server reports the order paid. Answers reach the screen through the
 * shared PayResultCallbackHolder.callback. PayPal goes through CheckoutService, whose approval a
 * test sets and stop() clears. The last test checks how WeChat and Alipay answer codes map to
 * PaymentResult values.
 */
package online.calrotec.`as`.salt.ui.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import com.checkout.CheckoutService
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.CartPayFixture
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.CreatePackageOrderRequest
import online.calrotec.`as`.salt.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payment.PayResultCallbackHolder

@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    private val app = AppHarness()
    private val fixture = CartPayFixture(app)

    @After
    fun stop() {
        // The approval is static state, so clearing it keeps one test's approval out of the next
        // test.
        CheckoutService.setApproval(null)
        app.stop()
    }

    private fun payScreen(orderId: String, fee: Int) = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
        .putExtra("order_id", orderId).putExtra("paid_fee", fee)

    /**
     * Signs in, takes the first photo and creates a package order for it; the !! fails the test if
     * the server answers nothing.
     */
    private fun packageOrder() =
        runBlocking { fixture.api().createPackageOrder(CreatePackageOrderRequest(1, listOf(fixture.signInWithPhotos().first().photo_id), true)) }!!

    @Test
    fun aSuccessAnswerCountsOnlyOnceTheServerSaysPaid() {
        val id = fixture.signInWithPhotos().first().photo_id
        val order = runBlocking { fixture.api().createPackageOrder(CreatePackageOrderRequest(1, listOf(id), true)) }!!
        val pay = app.start(payScreen(order.order_id, order.paid_fee).putExtra("from_order", true)
            .putExtra("photo_info", PhotoInfo().apply { photo_id = id; category_key = "CARTOON" }))
        // A success answer alone is not enough: the server still reports the order unpaid, so the
        // screen must toast pay_unpaid and stay open.
        PayResultCallbackHolder.callback!!.invoke(PaymentResult.Success)
        app.waitUntil({ ShadowToast.getTextOfLatestToast() == pay.getString(R.string.pay_unpaid) }, 10000)
        assertFalse(pay.isFinishing)

        // Once the stub server has marked the order paid, the same success answer must finish the
        // screen with RESULT_OK.
        app.server.markPaid(order.order_id.toInt())
        PayResultCallbackHolder.callback!!.invoke(PaymentResult.Success)
        app.waitUntil({ pay.isFinishing }, 10000)
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        val bean = shadowOf(pay).resultIntent.getSerializableExtra("bean") as CreateImageOrderResponse
        // The made order's image URL ends in "p" plus the photo id, for example p17.jpg for photo
        // 17.
        assertTrue(bean.orders.single().image_url.endsWith("p$id.jpg"))
    }

    @Test
    fun payPalCountsOnlyOnceItsCheckoutApprovesAndTheServerSaysPaid() {
        val order = packageOrder()
        val pay = app.start(payScreen(order.order_id, order.paid_fee))
        pay.findViewById<View>(R.id.tv_paypal)!!.performClick()
        // With no approval set, the PayPal tap must end in the pay_cancelled toast with the screen
        // still open.
        app.waitUntil({ ShadowToast.getTextOfLatestToast() == pay.getString(R.string.pay_cancelled) }, 10000)
        assertFalse(pay.isFinishing)

        // The approval first marks the order paid on the server and then approves, so the check
        // after checkout finds it paid.
        CheckoutService.setApproval { app.server.markPaid(order.order_id.toInt()); true }
        fixture.idle(1000)
        pay.findViewById<View>(R.id.tv_paypal)!!.performClick()
        app.waitUntil({ pay.isFinishing }, 10000)
        // A finished PayPal payment must have sent the PayPal callback POST for this order.
        assertTrue("POST private/package/order/${order.order_id}/pay/paypal/callback" in app.server.requests())
    }

    @Test
    fun googlePayAsksForTheOrdersProductAndWithoutPlayItStaysUnpaid() {
        val order = packageOrder()
        val pay = app.start(payScreen(order.order_id, order.paid_fee))
        pay.findViewById<View>(R.id.tv_google_pay)!!.performClick()
        app.waitUntil({ ShadowToast.getTextOfLatestToast() == pay.getString(R.string.pay_failed) }, 10000)
        // The screen asks the server for the order's Google product, and without Play the payment
        // fails and the order stays UNPAID.
        assertTrue("GET private/package/order/${order.order_id}/pay/google" in app.server.requests())
        assertEquals("UNPAID", runBlocking { fixture.api().getOrderStatus(order.order_id) }!!.state)
        assertFalse(pay.isFinishing)
    }

    @Test
    fun paymentAppAnswersMapToResults() {
        val got = mutableListOf<PaymentResult>()
        // Replaces the shared callback with one that only records answers, so their order can be
        // compared.
        PayResultCallbackHolder.callback = { got += it }
        val wechat = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // WeChat's OK, user-cancel and communication-error codes are fed in that order.
        for (code in listOf(BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM)) {
            wechat.onResp(PayResp().apply { errCode = code })
        }
        // Alipay statuses "9000", "6001" and "4000" follow, then a map with no resultStatus at
        // all.
        for (status in listOf("9000", "6001", "4000")) PayViewModel().handleAlipayResult(mutableMapOf("resultStatus" to status))
        PayViewModel().handleAlipayResult(mutableMapOf())
        val (ok, cancel, fail) = listOf(PaymentResult.Success, PaymentResult.Cancel, PaymentResult.Failure)
        // Seven answers in all: three from WeChat, then four from Alipay, where the empty map
        // counts as a failure.
        assertEquals(listOf(ok, cancel, fail, ok, cancel, fail, fail), got)
    }
}
