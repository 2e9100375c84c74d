/*
 * Robolectric tests of the result screens. Each test signs in, uploads a 300x400 picture and
 * starts a make through the API. It then runs PhotoMakeWorker through WorkManager on the task and
 * opens the list, detail, banana, cartoon or refine screen on what the worker stored or broadcast.
 * The task id and image id go into DataStoreManager before the worker runs, and rows are read back
 * through the shared photoInfoDao. AppConfig fields changed by a test are put back in finally
 * blocks.
 */
package online.calrotec.`as`.salt.ui.photo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import androidx.core.view.children
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dialogs.DeleteDialog
import app.state.AppConfig
import kotlinx.coroutines.runBlocking
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.CartPayFixture
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.MakeBananaRequest
import online.calrotec.`as`.salt.models.MakeCartoonAvatarRequest
import online.calrotec.`as`.salt.models.MakePhotoRequest
import online.calrotec.`as`.salt.models.PhotoParams2
import online.calrotec.`as`.salt.models.RefineBean
import online.calrotec.`as`.salt.ui.main.refine.RefineActivity
import online.calrotec.`as`.salt.ui.pay.PayActivity
import online.calrotec.`as`.salt.ui.photo.detail.BananaDetailActivity
import online.calrotec.`as`.salt.ui.photo.detail.CartoonDetailsActivity
import online.calrotec.`as`.salt.ui.photo.detail.PhotoDetailActivity
import online.calrotec.`as`.salt.ui.photo.detail.PhotoDetailsActivity
import online.calrotec.`as`.salt.ui.photo.list.PhotoListActivity
import online.calrotec.`as`.salt.worker.PhotoMakeWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Result screens opened from finished makes on the server stand-in, as PhotoWaitActivity opens them. */
@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    private val app = AppHarness()
    private val fixture = CartPayFixture(app)
    /**
     * Every direct API call goes to this harness's stub server.
     */
    private val api = fixture.api()
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * The rows the worker writes and the screens read live in this shared database.
     */
    private val dao = SaltDatabase.getInstance(ctx).photoInfoDao

    @After
    fun stop() = app.stop()

    /** Signs in and uploads a picture as the capture screen does; returns the stored image id. */
    private fun upload(): Int {
        fixture.signIn()
        val imageId = fixture.upload("300x400")
        // The screens and the worker read the image id back from DataStoreManager.
        DataStoreManager.putData("image_id", imageId)
        return imageId
    }

    /** Stores the task and runs the make worker on it, as PhotoWaitActivity does. */
    private fun runWorker(taskId: String, type: String, modelIds: IntArray = intArrayOf()) {
        // The task id is stored before the worker is queued, where screens and later queries look
        // for it.
        DataStoreManager.putData("task_id", taskId)
        // Input is the task id, the make type and the model ids; a normal make passes an empty
        // array.
        WorkManager.getInstance(ctx).enqueue(OneTimeWorkRequest.Builder(PhotoMakeWorker::class.java)
            .setInputData(Data.Builder().putString("task_id", taskId).putString("type_make", type)
                .putIntArray("model_id_list", modelIds).build()).build())
    }

    /** A normal make, finished: its models in AppConfig and the worker's rows stored. */
    private fun finishedMake(): List<PhotoInfo> {
        val imageId = upload()
        val made = runBlocking { api.makePhoto(MakePhotoRequest(imageId)) }!!
        // AppConfig.models is replaced with this make's models, so the screens and the row count
        // match this make.
        AppConfig.models.clear()
        AppConfig.models.addAll(made.models)
        runWorker(made.task_id, "type_make_normal")
        // The wait ends when the row count equals the sum of model_num, for example 5 rows for
        // models with 2 and 3.
        app.waitUntil({ dao.queryAllList(imageId, made.task_id).size == made.models.sumOf { it.model_num } }, 20000)
        return dao.queryAllList(imageId, made.task_id)
    }

    private fun detail(photo: PhotoInfo) = app.start(Intent(ctx, PhotoDetailsActivity::class.java)
        .putExtra("photo_info", photo).putExtra("category_key", photo.category_key)) as PhotoDetailsActivity

    @Test
    fun listShowsTheRowsOfTheMake() {
        finishedMake()
        val list = app.start(Intent(ctx, PhotoListActivity::class.java)) as PhotoListActivity
        // one photo in each category, then the unlock tile once every photo of the make is stored
        app.waitUntil({ listOf(list.binding.rvHalf, list.binding.rvWhole, list.binding.rvId).all { it.adapter!!.itemCount == 2 } }, 10000)
        // The three section titles must appear in this fixed order.
        assertEquals(listOf("Half body", "Whole body", "ID photo"),
            listOf(list.binding.tvHalfTitle.text, list.binding.tvWholeTitle.text, list.binding.tvIdTitle.text))
    }

    @Test
    fun detailAddsToAndRemovesFromTheCart() {
        val photo = finishedMake().first()
        val detail = detail(photo)
        detail.binding.tvCart.performClick()
        // The first tap must add one cart row and show "1" on the cart counter.
        app.waitUntil({ dao.queryCartList().size == 1 && detail.binding.tvCartCount1.text == "1" }, 10000)
        // The wait also covers the in-memory photoInfo being marked carted, so the second tap
        // removes rather than adds.
        app.waitUntil({ detail.photoInfo.carted }, 5000)
        fixture.idle(1100) // past the button's 1 s throttle
        // The second tap opens a DeleteDialog, and its confirm button must empty the cart.
        detail.binding.tvCart.performClick()
        (detail.window.decorView as ViewGroup).children.filterIsInstance<DeleteDialog>().single().binding.confirmButton.performClick()
        app.waitUntil({ dao.queryCartList().isEmpty() }, 10000)
    }

    @Test
    fun cartStopsAtFifteenPhotos() {
        val photo = finishedMake().first()
        // Fills the cart with 15 other rows, ids 9000 to 9014, so adding this photo as the 16th is
        // refused with a toast.
        repeat(15) { dao.insert(PhotoInfo().apply { photo_id = 9000 + it; carted = true }) }
        detail(photo).binding.tvCart.performClick()
        app.waitUntil({ ShadowToast.getLatestToast() != null }, 5000)
        assertFalse(dao.queryAllList().single { it.photo_id == photo.photo_id }.carted)
    }

    @Test
    fun purchaseCreatesAnOrderThatStaysUnpaid() {
        val photo = finishedMake().first()
        val screen = app.start(Intent(ctx, PhotoDetailActivity::class.java).putExtra("photo_info", photo))
        (screen as PhotoDetailActivity).binding.tvPurchase.performClick()
        app.waitUntil({ app.followStarted() is PayActivity }, 10000)
        val orderId = app.current.intent.getStringExtra("order_id")!!
        // The pay screen must get a one-element list holding this photo's id.
        assertEquals(listOf(photo.photo_id), app.current.intent.getIntegerArrayListExtra("selected_id_list"))
        assertEquals("UNPAID", runBlocking { api.getOrderStatus(orderId) }!!.state)
    }

    @Test
    fun aFewerThanThreePricesListLeavesTheHintOut() {
        // With a single selected id, the price hint must stay empty; finally puts the empty list
        // back for other tests.
        AppConfig.selectedIds = listOf(500)
        try {
            assertEquals("", detail(finishedMake().first()).binding.tvPriceSuggest.text.toString())
        } finally {
            AppConfig.selectedIds = emptyList()
        }
    }

    @Test
    fun aMakeOfChosenModelsIsAnnouncedOnce() {
        val imageId = upload()
        var announced = 0
        LocalBroadcastManager.getInstance(ctx).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { announced++ }
        }, IntentFilter("make_models_success"))
        val made = runBlocking { api.makePhoto(MakePhotoRequest(imageId)) }!!
        // A make of models 101 and 102 stores several rows, yet "make_models_success" must arrive
        // exactly once.
        runWorker(made.task_id, "type_make_models", intArrayOf(101, 102))
        app.waitUntil({ dao.queryAllList(imageId, made.task_id).size == made.models.sumOf { it.model_num } }, 20000)
        app.waitUntil({ announced > 0 }, 5000)
        assertEquals(1, announced)
    }

    @Test
    fun bananaResultOpensFromItsMake() {
        val imageId = upload()
        var result: PhotoParams2? = null
        LocalBroadcastManager.getInstance(ctx).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                // Keeps the PhotoParams2 from the "fan" extra, which then opens the banana screen
                // under "p".
                result = i.getSerializableExtra("fan") as PhotoParams2
            }
        }, IntentFilter("make_banana_success"))
        runWorker(runBlocking { api.putBananaPhoto(MakeBananaRequest(imageId, 201)) }!!.task_id, "type_make_banana")
        app.waitUntil({ result != null }, 20000)
        val banana = app.start(Intent(ctx, BananaDetailActivity::class.java).putExtra("p", result)) as BananaDetailActivity
        banana.binding.tvPurchase.performClick()
        app.waitUntil({ app.followStarted() is PayActivity }, 10000)
        // The purchase must be marked is_banana_pay for an order still UNPAID.
        assertTrue(app.current.intent.getBooleanExtra("is_banana_pay", false))
        assertEquals("UNPAID", runBlocking { api.getOrderStatus(app.current.intent.getStringExtra("order_id")!!) }!!.state)
    }

    @Test
    fun bananaResultAlsoOpensFromTheStoredRow() {
        upload()
        // A row with photo_id 7 and an image URL on the stub server, handed over as "banana_bean"
        // with no make behind it.
        val row = PhotoInfo().apply { photo_id = 7; url = app.server.baseUrl() + "img/30x40/3478f6.png" }
        val banana = app.start(Intent(ctx, BananaDetailActivity::class.java).putExtra("banana_bean", row)) as BananaDetailActivity
        assertFalse(banana.isFinishing)
    }

    @Test
    fun cartoonResultsOpenFromTheirMake() {
        val imageId = upload()
        val task = runBlocking { api.putCartoonAvatarPhoto(MakeCartoonAvatarRequest(imageId, 401)) }!!.task_id
        runWorker(task, "type_make_cartoon")
        app.waitUntil({ dao.queryAllList(imageId, task).isNotEmpty() }, 20000)
        // Opened with no extras, the pager must still reach exactly one page from the make's
        // stored row.
        val cartoon = app.start(Intent(ctx, CartoonDetailsActivity::class.java)) as CartoonDetailsActivity
        app.waitUntil({ cartoon.binding.pager.adapter!!.itemCount == 1 }, 10000)
        cartoon.binding.save.performClick()
        app.waitUntil({ app.followStarted() is PayActivity }, 10000)
        // Saving must lead to PayActivity with a photo_info of category CARTOON.
        assertEquals("CARTOON", (app.current.intent.getSerializableExtra("photo_info") as PhotoInfo).category_key)
    }

    @Test
    fun refineShowsItsBlurredPreview() {
        upload()
        val refine = app.start(Intent(ctx, RefineActivity::class.java)
            .putExtra("refine_bean", RefineBean(301, app.server.baseUrl() + "img/30x40/dbe7f5.png"))) as RefineActivity
        // The wait ends once the blurred preview view holds a drawable.
        app.waitUntil({ refine.binding.ivBlur.drawable != null }, 20000)
    }
}
