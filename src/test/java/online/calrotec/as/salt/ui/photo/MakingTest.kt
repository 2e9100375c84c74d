/*
 * Robolectric tests of making photos: picking a picture, uploading it, the make on the stub server
 * and the screen each kind of make ends on, plus the make-limit dialog and the error paths. The
 * harness is built inside each test by start(). start() writes a copy of stubs/server/data.json
 * with the chosen make limit and ai_idphoto value, then hands its path over through the
 * "stub.data" system property. Picks go through pick(), which answers the screen's ACTION_PICK
 * request with a file Uri made by photo(). behindAFailingGateway() points the app at a local HTTP
 * server that answers everything with 502, and stop() shuts that server down.
 */
package online.calrotec.`as`.salt.ui.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.state.AppConfig
import app.ui.common.BaseRepository
import app.ui.limit.LimitDialog
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.CartPayFixture
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.BananaBean
import online.calrotec.`as`.salt.models.PhotoParams2
import online.calrotec.`as`.salt.models.RefineBean
import online.calrotec.`as`.salt.ui.main.MainActivity
import online.calrotec.`as`.salt.ui.main.refine.BlurActivity
import online.calrotec.`as`.salt.ui.main.refine.RefineActivity
import online.calrotec.`as`.salt.ui.pay.PayActivity
import online.calrotec.`as`.salt.ui.pay.PaymentResult
import online.calrotec.`as`.salt.ui.photo.custom.CustomSuggestActivity
import online.calrotec.`as`.salt.ui.photo.detail.BananaDetailActivity
import online.calrotec.`as`.salt.ui.photo.detail.PhotoDetailActivity
import online.calrotec.`as`.salt.ui.photo.list.PhotoListActivity
import online.calrotec.`as`.salt.ui.photo.suggest.PhotoSuggestActivity
import online.calrotec.`as`.salt.ui.photo.suggest.PhotoSuggestViewModel
import online.calrotec.`as`.salt.ui.photo.wait.PhotoWaitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payment.PayResultCallbackHolder

@RunWith(RobolectricTestRunner::class)
class MakingTest {
    /**
     * start() builds the harness, so every test must call start() before anything else, or stop()
     * fails on the uninitialized property.
     */
    private lateinit var app: AppHarness
    /**
     * Stays null unless a test calls behindAFailingGateway(); stop() then stops it with no delay.
     */
    private var gateway: HttpServer? = null

    @After
    fun stop() {
        gateway?.stop(0)
        app.stop()
    }

    /** Points the app's server setting at a gateway that answers every request with its HTML error page. */
    private fun behindAFailingGateway(): String {
        val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
        // Port 0 lets the system choose a free port, read back below from gateway.address.
        gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The context "/" matches every path, so each request gets the 502 status and the same
            // HTML body, whose byte count is the length passed to sendResponseHeaders.
            createContext("/") { ex -> ex.sendResponseHeaders(502, page.size.toLong()); ex.responseBody.use { it.write(page) } }
            start()
        }
        // The URL ends in "/", so a path such as "upload" can be appended directly.
        return "http://127.0.0.1:${gateway!!.address.port}/".also { System.setProperty("salt.base_url", it) }
    }

    /** The app against a server whose data file has this make limit and AI ID-photo flow. */
    private fun start(makeLimit: Int = 10, aiIdphoto: String = "A") {
        // A temporary copy is written, so the shared stubs file stays as it is.
        val data = File.createTempFile("data", ".json")
        val json = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        json.getAsJsonObject("make").addProperty("limit", makeLimit)
        json.getAsJsonObject("params").addProperty("ai_idphoto", aiIdphoto)
        data.writeText(json.toString())
        // The property is set only while AppHarness is constructed and is cleared right after, so
        // it does not stay set for later tests.
        System.setProperty("stub.data", data.path)
        app = AppHarness()
        System.clearProperty("stub.data")
    }

    /** A JPEG of the given size, as the system picker hands it over (a file Uri). */
    private fun photo(w: Int, h: Int): Uri {
        val file = File.createTempFile("photo", ".jpg")
        // A new BufferedImage is all black, so only its w x h size sets the file apart; 50x50 is
        // the size the audit test expects to be refused.
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return Uri.fromFile(file)
    }

    /** Taps the button, then hands the system picker's answer (the photo's Uri) to the screen. */
    private fun pick(screen: Activity, button: View, uri: Uri) {
        // Drains earlier started-for-result intents, so the wait below sees only the one this tap
        // starts.
        while (shadowOf(screen).nextStartedActivityForResult != null) shadowOf(screen).clearNextStartedActivities()
        button.performClick()
        // The tap need not start the picker at once, so this polls for up to 10 s.
        app.waitUntil({ shadowOf(screen).peekNextStartedActivityForResult() != null }, 10_000)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).clearNextStartedActivities()
        // Hands back RESULT_OK with the Uri as data, as the system picker would after a choice.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * The suggest screen's album button is the one that opens the picker.
     */
    private fun pickPhoto(screen: PhotoSuggestActivity, uri: Uri) = pick(screen, screen.binding.album, uri)

    /** The screen, opened by a signed-in app (the start screen's sign-in). */
    private fun <T : Activity> screen(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        // Signs in through a new CartPayFixture first; cls.cast fails the test if the started
        // activity is of another type.
        CartPayFixture(app).signIn()
        return cls.cast(app.start(Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)))
    }

    private fun suggestScreen() = screen(PhotoSuggestActivity::class.java)

    /**
     * Searches the view tree depth first for the first view of the given type, which is how
     * LimitDialog is found in the decor view; gives null when there is none.
     */
    private fun <T> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun photoIsUploadedMadeStoredAndShown() {
        start()
        app.launchUntil(MainActivity::class.java, 20_000).binding.ivTakePhoto.performClick()
        app.waitUntil({ app.followStarted() is PhotoSuggestActivity }, 10_000)
        pickPhoto(app.current as PhotoSuggestActivity, photo(300, 400))
        app.waitUntil({ app.followStarted() is PhotoWaitActivity }, 10_000)
        // followStarted() runs on every poll, so the wait ends once the wait screen has gone or
        // has started a next screen.
        app.waitUntil({ app.current !is PhotoWaitActivity || app.followStarted() != null }, 20_000)
        // Reads the rows for the image id and task id stored in DataStoreManager; -1 and "" are
        // the defaults when none is stored.
        val rows = SaltDatabase.getInstance(RuntimeEnvironment.getApplication()).photoInfoDao
            .queryAllList(DataStoreManager.getData("image_id", -1), DataStoreManager.getData("task_id", ""))
        assertTrue(rows.isNotEmpty())
        // One row per model slot: models with model_num 2 and 3 must give 5 rows.
        assertEquals(AppConfig.models.sumOf { it.model_num }, rows.size)
        assertEquals(PhotoListActivity::class.java, app.current.javaClass)
    }

    @Test
    fun stylePhotoArrivesByBroadcastOnItsDetailScreen() {
        start()
        // With a BananaBean extra for model 201, the make ends on BananaDetailActivity instead of
        // the photo list.
        pickPhoto(screen(PhotoSuggestActivity::class.java) { putExtra("banana_bean", BananaBean(201, "")) }, photo(300, 400))
        app.waitUntil({ app.followStarted() is PhotoWaitActivity }, 10_000)
        app.waitUntil({ app.current !is PhotoWaitActivity || app.followStarted() != null }, 20_000)
        assertEquals(BananaDetailActivity::class.java, app.current.javaClass)
        // The params handed to the detail screen must carry the size [512, 512].
        assertEquals(listOf(512, 512), (app.current.intent.getSerializableExtra("p") as PhotoParams2).size)
    }

    @Test
    fun refineModelGetsThePhotoCroppedToIt() {
        start()
        // With a RefineBean extra for model 301, the pick opens RefineActivity with that bean and
        // a crop_url, and the test checks no made result.
        val screen = screen(PhotoSuggestActivity::class.java) { putExtra("refine_bean", RefineBean(301, "")) }
        pickPhoto(screen, photo(300, 400))
        app.waitUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 10_000)
        val refine = shadowOf(screen).nextStartedActivity
        assertEquals(RefineActivity::class.java.name, refine.component!!.className)
        assertEquals(301, (refine.getSerializableExtra("refine_bean") as RefineBean).model_id)
        assertNotNull(refine.getStringExtra("crop_url"))
    }

    @Test
    fun blurOfAMadePhotoGetsItsRefineAndPaysForIt() {
        // This test alone runs with ai_idphoto set to "B"; the other tests use the default "A".
        start(aiIdphoto = "B")
        try {
            val home = app.launchUntil(MainActivity::class.java, 20_000)
            AppConfig.modelsByKey["101"]!!.selected = true // a model of a label that leads to the refine
            home.binding.tvMake.performClick()
            app.waitUntil({ app.followStarted() is PhotoSuggestActivity }, 10_000)
            pickPhoto(app.current as PhotoSuggestActivity, photo(300, 400))
            // followStarted() runs on each poll, moving app.current along until it is the
            // BlurActivity.
            app.waitUntil({ app.followStarted(); app.current is BlurActivity }, 20_000)
            val blur = app.current as BlurActivity
            app.waitUntil({ blur.binding.llLoading.visibility == View.GONE }, 10_000)
            // the photo and its made result stay on the screen once the loading panel hides
            assertTrue(blur.binding.ivFirst.isShown && blur.binding.ivSecond.isShown)
            // The pay tap must open PayActivity marked is_refine_pay for an order the server still
            // reports UNPAID.
            blur.binding.tvPay.performClick()
            app.waitUntil({ app.followStarted() is PayActivity }, 10_000)
            assertTrue(app.current.intent.getBooleanExtra("is_refine_pay", false))
            val orderId = app.current.intent.getStringExtra("order_id")!!
            assertEquals("UNPAID", runBlocking { BaseRepository().apiService!!.getOrderStatus(orderId) }!!.state)
        } finally {
            // The token in AppConfig is shared state, so it is cleared even when an assertion
            // fails.
            AppConfig.token = null
        }
    }

    @Test
    fun customModelAndPhotoAreUploadedAndMade() {
        start()
        val screen = screen(CustomSuggestActivity::class.java)
        // The template goes first through its own button and picker, then the origin photo.
        pick(screen, screen.binding.uploadTemplateText, photo(200, 300))
        pick(screen, screen.binding.uploadOriginText, photo(300, 400))
        // Both image views must hold a drawable before the make tap.
        app.waitUntil({ screen.binding.originImage.drawable != null && screen.binding.templateImage.drawable != null }, 10_000)
        screen.binding.makePhotoText.performClick()
        app.waitUntil({ app.followStarted() is PhotoWaitActivity }, 10_000)
        app.waitUntil({ app.current !is PhotoWaitActivity || app.followStarted() != null }, 20_000)
        assertEquals(PhotoDetailActivity::class.java, app.current.javaClass)
        val row = app.current.intent.getSerializableExtra("photo_info") as PhotoInfo
        // The detail screen's row must be a CUSTOM row of the image id stored during the upload.
        assertEquals("CUSTOM", row.category_key)
        assertEquals(DataStoreManager.getData("image_id", -1), row.image_id)
    }

    @Test
    fun makeWithNoCountLeftOpensTheLimitDialog() {
        // With a make limit of 0, the album tap opens LimitDialog instead of the picker, which the
        // next check confirms.
        start(makeLimit = 0)
        val screen = suggestScreen()
        screen.binding.album.performClick()
        app.waitUntil({ find(screen.window.decorView, LimitDialog::class.java) != null }, 10_000)
        assertEquals(null, shadowOf(screen).peekNextStartedActivityForResult())
        // The package on offer is bought on the pay screen.
        find(screen.window.decorView, LimitDialog::class.java)!!.binding.tvPay2.performClick()
        // The dialog's tvPay2 tap must start PayActivity with an order id.
        app.waitUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 10_000)
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertNotNull(pay.getStringExtra("order_id"))
    }

    @Test
    fun customMakeGoesOnOnceThePackageBoughtAtTheLimitIsPaid() {
        // The same limit of 0, but on the custom screen the dialog appears only at the make tap,
        // after both picks.
        start(makeLimit = 0)
        val screen = screen(CustomSuggestActivity::class.java)
        pick(screen, screen.binding.uploadTemplateText, photo(200, 300))
        pick(screen, screen.binding.uploadOriginText, photo(300, 400))
        app.waitUntil({ screen.binding.originImage.drawable != null && screen.binding.templateImage.drawable != null }, 10_000)
        screen.binding.makePhotoText.performClick()
        app.waitUntil({ find(screen.window.decorView, LimitDialog::class.java) != null }, 10_000)
        val dialog = find(screen.window.decorView, LimitDialog::class.java)!!
        dialog.binding.tvPay2.performClick()
        app.waitUntil({ app.followStarted() is PayActivity }, 10_000)
        val pay = app.current
        // The order is marked paid on the server before the success answer, so the pay screen
        // finishes and the make goes on to PhotoWaitActivity.
        app.server.markPaid(pay.intent.getStringExtra("order_id")!!.toInt())
        PayResultCallbackHolder.callback!!.invoke(PaymentResult.Success)
        app.waitUntil({ app.followStarted() is PhotoWaitActivity }, 10_000)
        assertTrue(pay.isFinishing)
        // The wait screen must get the same model_key the dialog holds.
        assertEquals(dialog.modelKey!!, app.current.intent.getStringExtra("model_key"))
    }

    @Test
    fun photoAuditedBeforeIsFoundByItsHashAndNotUploadedAgain() {
        start()
        val screen = suggestScreen()
        val uri = photo(300, 400)
        pickPhoto(screen, uri)
        app.waitUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 10_000)
        // Keeps the image id stored after the first pick.
        val first = DataStoreManager.getData("image_id", -1)
        // Takes the started intent off the queue, so the wait after the second pick sees a new
        // one.
        shadowOf(screen).nextStartedActivity
        pickPhoto(screen, uri)
        app.waitUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 10_000)
        // Picking the same file again must leave the stored image id unchanged.
        assertEquals(first, DataStoreManager.getData("image_id", -1))
    }

    @Test
    fun makeRefusedByTheServerShowsItsError() {
        start()
        suggestScreen()
        // Stores image id 12345, which the server does not know, so the make the wait screen
        // starts is refused and the server's message is shown as it stands.
        DataStoreManager.putData("image_id", 12345)
        val wait = app.start(Intent(RuntimeEnvironment.getApplication(), PhotoWaitActivity::class.java)) as PhotoWaitActivity
        app.waitUntil({ wait.binding.tvReCapture.visibility == View.VISIBLE }, 10_000)
        assertEquals("no such image: 12345", wait.binding.wait.text.toString())
    }

    @Test
    fun makeAnsweredWithAGatewayErrorPageShowsTheFailure() {
        start()
        suggestScreen()
        // The gateway is set after sign-in, so the wait screen's make gets the HTML error page and
        // must show make_photo_failed instead.
        behindAFailingGateway()
        val wait = app.start(Intent(RuntimeEnvironment.getApplication(), PhotoWaitActivity::class.java)) as PhotoWaitActivity
        app.waitUntil({ wait.binding.tvReCapture.visibility == View.VISIBLE }, 10_000)
        assertEquals(wait.getString(R.string.make_photo_failed), wait.binding.wait.text.toString())
    }

    @Test
    fun uploadWhoseErrorRecordFailsTooEndsWithNoResult() {
        start()
        val url = behindAFailingGateway()
        // A marker other than null, so the wait can tell that no answer has come yet from a null
        // answer.
        var result: Any? = "none yet"
        // Uploads three bytes to the gateway's "upload" path; the LiveData must then give null.
        PhotoSuggestViewModel().uploadImage(url + "upload", byteArrayOf(1, 2, 3)).observeForever { result = it }
        app.waitUntil({ result != "none yet" }, 10_000)
        assertNull(result)
    }

    @Test
    fun uploadRefusedByTheAuditShowsItsError() {
        start()
        // A 50x50 photo is below the audit's 100x100 minimum, so the server's message is toasted
        // and no screen is started.
        pickPhoto(suggestScreen(), photo(50, 50))
        app.waitUntil({ ShadowToast.getTextOfLatestToast() != null }, 10_000)
        assertEquals("image is too small: 50x50, at least 100x100 is needed", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app.current).peekNextStartedActivity())
    }
}
