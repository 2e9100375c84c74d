/*
 * Fills the photo table directly, opens the history list from the home's banner, and checks how
 * rows are grouped by category, how the details pager orders and updates them, and the limits on
 * carting and buying. store writes rows with a browse time that falls as the id grows, so lower
 * ids count as looked at more recently. history launches the home, clicks the banner and returns
 * the list activity that followStarted picked up. Each test reads its result back through the DAO,
 * the bindings or the latest toast.
 */
package online.calrotec.`as`.salt.ui.history

import android.view.View
import app.state.AppConfig
import androidx.recyclerview.widget.RecyclerView
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.ui.history.detail.HistoryCartoonDetailsActivity
import online.calrotec.`as`.salt.ui.history.detail.HistoryDetailsActivity
import online.calrotec.`as`.salt.ui.history.list.HistoryListActivity
import online.calrotec.`as`.salt.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The history (photos looked at before), opened from the home screen's banner, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = AppHarness()
    /**
     * A getter, so each use fetches the database instance at that moment instead of holding one
     * made before the test.
     */
    private val dao get() = SaltDatabase.getInstance(RuntimeEnvironment.getApplication()).photoInfoDao

    @After
    fun stop() = app.stop()

    /** A photo row as the result screens leave it; browsed rows are history. */
    private fun store(id: Int, category: String, browsed: Boolean = true, carted: Boolean = false, paid: Boolean = false) {
        val now = System.currentTimeMillis()
        dao.insert(PhotoInfo().apply {
            // The url points at the harness's server, and every row shares it.
            photo_id = id; category_key = category; url = app.server.baseUrl() + "img/200x300/3478f6.png"; size = listOf(295, 413)
            // browse_time of now minus id orders the history by id, so row 1 is the newest browse.
            // Rows that were not browsed keep 0.
            create_time = now; browse_time = if (browsed) now - id else 0; this.carted = carted; cart_time = now; this.paid = paid
        })
    }

    private fun history(): HistoryListActivity {
        val main = app.launchUntil(MainActivity::class.java, 30_000)
        main.binding.banner.performClick()
        // The cast fails the test if the banner opened any other screen.
        val list = app.followStarted() as HistoryListActivity
        app.waitUntil({ true }, 0)
        return list
    }

    /**
     * A list with no adapter yet counts as empty.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun historyShowsStoredPhotosByCategory() {
        store(1, "HALF-BODY"); store(2, "HALF-BODY", carted = true); store(3, "ID-PHOTO"); store(4, "CARTOON")
        store(5, "THE-WHOLE-BODY", browsed = false)
        val list = history()
        val b = list.binding
        // Rows 1 and 2 are half-body, 3 is an ID photo and 4 is a cartoon. Row 5 is whole-body but
        // was never browsed.
        assertEquals(2, b.halfList.count())
        assertEquals(1, b.idList.count())
        assertEquals(1, b.cartoonList.count())
        assertEquals(View.GONE, b.wholeLayout.visibility) // its only photo was never looked at
        assertEquals(View.VISIBLE, b.halfCount.visibility) // one of them is in the cart
        assertEquals(View.GONE, b.idCount.visibility)
        // Only row 2 is carted, so the cart badge reads 1.
        assertEquals("1", b.actionBar.tvCartCount.text.toString())
        assertEquals(View.VISIBLE, b.save.visibility)

        b.save.performClick() // save the carted photos: all of them selected for the cart
        app.waitUntil({ dao.querySelectedList().map { it.photo_id } == listOf(2) }, 5000)
    }

    @Test
    fun aPhotoOpensItsPagerAmongTheHistoryAndGoesToTheCart() {
        store(1, "ID-PHOTO"); store(2, "HALF-BODY"); store(3, "HALF-BODY")
        val list = history()
        app.tap(list.binding.idList, 0)
        val pager = app.followStarted() as HistoryDetailsActivity
        // With half-body rows 2 and 3 first and ID row 1 after them, the tapped ID photo sits at
        // index 2.
        app.waitUntil({ pager.binding.viewPager.currentItem == 2 }, 5000) // half-body photos come first
        assertEquals(1, pager.photoInfo.photo_id)

        pager.binding.cart.performClick()
        // Waits up to 5 seconds for the cart to hold one row, then checks that it is photo 1.
        app.waitUntil({ dao.queryCartList().size == 1 }, 5000)
        assertEquals(1, dao.queryCartList()[0].photo_id)
        app.waitUntil({ pager.binding.cartCount.visibility == View.VISIBLE }, 5000)
        // Once the photo is carted, the cart button turns INVISIBLE, keeping its space, while the
        // count shows.
        assertEquals(View.INVISIBLE, pager.binding.cart.visibility)

        dao.delete(dao.queryAllList().filter { it.photo_id != 2 }) // the open photo leaves the history
        // The pager follows the table: after the delete only photo 2 remains, so one page is left.
        app.waitUntil({ pager.binding.viewPager.adapter!!.itemCount == 1 }, 5000)
    }

    @Test
    fun withoutPricesAPhotoOpensWithoutItsPriceHint() {
        store(1, "ID-PHOTO")
        val list = history()
        // The empty selectedIds is set after the list is open and before the tap, so only the
        // details screen sees it.
        AppConfig.selectedIds = emptyList() // the price request failed at the start
        app.tap(list.binding.idList, 0)
        assertEquals("", (app.followStarted() as HistoryDetailsActivity).binding.priceSuggest.text.toString())
    }

    @Test
    fun theCartTakesNoSixteenthPhoto() {
        (1..15).forEach { store(it, "HALF-BODY", browsed = false, carted = true) }
        // Fifteen carted rows that were never browsed fill the cart without entering the history,
        // so photo 16 is the half-body list's only entry, at index 0.
        store(16, "HALF-BODY")
        app.tap(history().binding.halfList, 0)
        val pager = app.followStarted() as HistoryDetailsActivity
        pager.binding.cart.performClick()
        // After the one-second wait, photo 16 must be absent from the cart and a toast must have
        // been shown.
        app.waitUntil({ true }, 1000)
        assertFalse(dao.queryCartList().any { it.photo_id == 16 })
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun aPaidCartoonIsNotBoughtAgain() {
        // A cartoon row already paid: saving it shows the already-paid message.
        store(1, "CARTOON", paid = true)
        app.tap(history().binding.cartoonList, 0)
        val cartoon = app.followStarted() as HistoryCartoonDetailsActivity
        app.waitUntil({ cartoon.binding.pager.adapter!!.itemCount == 1 }, 5000)
        cartoon.binding.save.performClick()
        assertEquals(cartoon.getString(R.string.photo_already_paid), ShadowToast.getTextOfLatestToast())
    }
}
