/*
 * Robolectric tests of the order list and order details screens. Each test signs in through
 * CartPayFixture, buys photos on the stub server and opens a screen with an Intent built from the
 * order list the API returns. It then checks what the screen shows, saves or starts. Saves are
 * checked through the MediaStore inserts that Robolectric's shadow content resolver records, which
 * gallery() reads.
 */
package online.calrotec.`as`.salt.ui.order

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.runBlocking
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.CartPayFixture
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.models.AiIdPhoto
import online.calrotec.`as`.salt.models.CreateHdImageOrderRequest
import online.calrotec.`as`.salt.models.ExchangeRequest
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.ui.order.detail.OrderDetailsActivity
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.pay.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own harness and server,
     * and stop() shuts it down afterwards.
     */
    private val app = AppHarness()
    /**
     * The fixture wraps this harness, so its sign-in, purchases and API calls all go to this
     * test's server.
     */
    private val fixture = CartPayFixture(app)
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun stop() = app.stop()

    /**
     * Blocks until the order list for the "setting" source page arrives; the !! fails the test at
     * once on a null answer.
     */
    private fun orders() = runBlocking { fixture.api().getOrderList("setting") }!!

    /**
     * Passes the whole list in "order_list" and the tapped index in "position", as a list would,
     * so the screen does its own filtering and page choice.
     */
    private fun details(orders: OrderListResponse, position: Int) =
        app.start(Intent(ctx, OrderDetailsActivity::class.java).putExtra("order_list", orders).putExtra("position", position))

    /** The names of the pictures saved through the gallery (MediaStore), with the folder they went to. */
    private fun gallery() = shadowOf(ctx.contentResolver).insertStatements
        .associate { it.contentValues.getAsString("_display_name") to it.contentValues.getAsString("relative_path") }

    @Test
    fun orderListShowsThePaidOrdersAndSendsAShareRecord() {
        val photos = fixture.signInWithPhotos()
        fixture.buy(photos)
        val list = app.start(Intent(ctx, OrderListActivity::class.java).putExtra("source_page", "setting"))
        // Waits up to 15 s until the adapter holds one item per bought photo; a timeout fails the
        // test.
        app.waitUntil({ list.findViewById<RecyclerView>(R.id.rv_my_photo)!!.adapter?.itemCount == photos.size }, 15000)
        // Opening the list must record the "share:my_photo" event on the server exactly once.
        assertEquals(1, app.server.recorded("share:my_photo"))
    }

    @Test
    fun anOrdersStandardImageSavesToTheGalleryFolder() {
        fixture.buy(fixture.signInWithPhotos().take(1))
        val orders = orders()
        // The permission is granted before the tap, so the save does not stop at a permission
        // request.
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        details(orders, 0).findViewById<View>(R.id.tv_save_sd)!!.performClick()
        val id = orders.data[0].order_id
        // A standard save writes five files named salt_ plus the order id plus a suffix ("sd",
        // then "1" to "4"); for order id 42 the first is salt_42sd.jpg.
        app.waitUntil({ gallery().keys.containsAll(listOf("sd", "1", "2", "3", "4").map { "salt_$id$it.jpg" }) }, 15000)
        // The files go to "Pictures/" followed by the text of R.string.j.
        assertEquals("Pictures/" + ctx.getString(R.string.j), gallery()["salt_${id}sd.jpg"])
    }

    @Test
    fun anImageThatCannotBeLoadedEndsTheSavesLoading() {
        fixture.buy(fixture.signInWithPhotos().take(1))
        // Appending ".gone" to every image URL makes the server unable to serve the picture, so
        // the load fails.
        val orders = orders().let { it.copy(data = it.data.map { order -> order.copy(image_url = order.image_url + ".gone") }) }
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        details(orders, 0).findViewById<View>(R.id.tv_save_sd)!!.performClick()
        // The loading dialog is open right after the tap and must close once the failed load ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        app.waitUntil({ !ShadowDialog.getLatestDialog().isShowing }, 15000)
    }

    @Test
    fun anHdImageAlreadyAtItsTargetSizeIsStillWritten() {
        val photo = fixture.signInWithPhotos().first()
        runBlocking { fixture.api().redeemCode(ExchangeRequest("GIFT3")) }
        fixture.buy(listOf(photo))
        val id = orders().data[0].order_id
        // The HD image order for the bought order is created directly through the API before the
        // details screen opens.
        runBlocking { fixture.api().createHdImageOrder(CreateHdImageOrderRequest(id, 1)) }
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Orders are fetched again so the screen gets the list as it stands after the HD order.
        details(orders(), 0).findViewById<View>(R.id.tv_save_hd)!!.performClick()
        // File.length() is 0 for a missing file, so the size check below also fails if nothing was
        // written at this path.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ctx.getString(R.string.j) + "/salt_${id}hd.jpg")
        app.waitUntil({ gallery().containsKey("salt_${id}4.jpg") }, 15000)
        assertTrue(file.length() > 1)
    }

    @Test
    fun aStandardOrderWithNoTimesLeftBuysItsHdUpgradeThroughPayment() {
        fixture.buy(fixture.signInWithPhotos().take(1))
        val screen = details(orders(), 0)
        // The order has no HD times left, so tapping the HD save and then tv_pay must lead to the
        // pay screen.
        screen.findViewById<View>(R.id.tv_save_hd)!!.performClick()
        screen.findViewById<View>(R.id.tv_pay)!!.performClick()
        app.waitUntil({ app.followStarted() is PayActivity }, 15000)
        // Nothing is paid here, so the order the pay screen was opened for must still be UNPAID.
        val orderId = app.current.intent.getStringExtra("order_id")!!
        assertEquals("UNPAID", runBlocking { fixture.api().getOrderStatus(orderId) }!!.state)
    }

    @Test
    fun detailsOpenAtTheTappedOrderWhenUnfinishedOnesAreLeftOut() {
        fixture.buy(fixture.signInWithPhotos())
        val orders = orders()
        // A copy of the first order with id "0" and an AI ID photo still "BEING_PROCESSED" is put
        // at the front of the list.
        val unfinished = orders.data[0].copy(order_id = "0", ai_idphoto = AiIdPhoto("BEING_PROCESSED", "t0"))
        // For a list [unfinished, A, B], position 2 is B; once the unfinished order is left out
        // the pages are [A, B], so B must be page 1.
        val pager = details(orders.copy(data = listOf(unfinished) + orders.data), 2).findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(1, pager.currentItem)
    }
}
