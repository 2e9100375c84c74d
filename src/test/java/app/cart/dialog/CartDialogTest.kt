package app.cart.dialog

import android.Manifest
import android.content.Intent
import android.view.View
import app.state.AppConfig
import kotlinx.coroutines.runBlocking
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.CartPayFixture
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.ExchangeRequest
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.pay.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartDialogTest {
    private val app = AppHarness()
    private val fixture = CartPayFixture(app)
    private val ctx = RuntimeEnvironment.getApplication()
    private val dao get() = SaltDatabase.getInstance(ctx).photoInfoDao

    @Before
    fun prices() {
        // The 1st, 2nd, 3rd photo's price, as the launch screens set them from the server's price config.
        AppConfig.selectedIds = listOf(500, 400, 300)
    }

    @After
    fun stop() = app.stop()

    /** Opens the cart from the order list's cart icon and taps its save button once the cart shows the photos. */
    private fun checkOutFromTheCart(count: Int, remainingTimes: Int) {
        val list = app.start(Intent(ctx, OrderListActivity::class.java))
        list.findViewById<View>(R.id.iv_cart)!!.performClick()
        // Checkout waits until the cart shows count rows and AppConfig.progress equals the
        // expected remaining times, so it runs on a cart that has loaded both.
        app.waitUntil({ list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.i2)?.adapter?.itemCount == count
                && AppConfig.progress == remainingTimes }, 15000)
        list.findViewById<View>(R.id.p4)!!.performClick()
    }

    @Test
    fun cartedPhotosCheckOutIntoAnOrderThatStaysUnpaid() {
        val photos = fixture.signInWithPhotos()
        fixture.cart(photos)
        checkOutFromTheCart(photos.size, 0)
        app.waitUntil({ app.followStarted() is PayActivity }, 15000)
        val pay = app.current
        pay.findViewById<View>(R.id.tv_wechat_pay)!!.performClick()
        pay.findViewById<View>(R.id.tv_alipay)!!.performClick()
        fixture.idle(3000)
        val orderId = pay.intent.getStringExtra("order_id")!!
        assertEquals("UNPAID", runBlocking { fixture.api().getOrderStatus(orderId) }!!.state)
        assertTrue(app.server.requests().containsAll(listOf("wechat", "alipay").map { "GET private/package/order/$orderId/pay/$it/app" }))
        assertFalse(pay.isFinishing)
        // The carted rows stay in the database while the order is unpaid.
        assertEquals(photos.size, dao.queryCartList().size)
    }

    @Test
    fun aCartedPhotoWithoutItsSizeIsStillListed() {
        fixture.cart(listOf(fixture.signInWithPhotos().first().copy(size = emptyList())))
        val list = app.start(Intent(ctx, OrderListActivity::class.java))
        list.findViewById<View>(R.id.iv_cart)!!.performClick()
        // The row showing is the check: waitUntil throws an AssertionError if it never appears
        // within 15 s.
        app.waitUntil({ list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.i2)?.childCount == 1 }, 15000)
    }

    @Test
    fun remainingTimesCoveringTheSelectionMakeAnImageOrderWithoutPayment() {
        val photos = fixture.signInWithPhotos()
        // The redeemed code is expected to leave 3 remaining times, which the checkout wait below
        // checks.
        runBlocking { fixture.api().redeemCode(ExchangeRequest("GIFT3")) }
        fixture.cart(photos)
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        checkOutFromTheCart(photos.size, 3)
        app.current.findViewById<View>(R.id.e3)!!.performClick()
        app.waitUntil({ app.followStarted() is OrderListActivity }, 15000)
        val bean = app.current.intent.getSerializableExtra("bean") as CreateImageOrderResponse
        assertEquals(photos.size, bean.orders.size)
        assertTrue(dao.queryCartList().isEmpty())
        assertTrue(dao.queryAllList().all { it.paid })
    }
}
