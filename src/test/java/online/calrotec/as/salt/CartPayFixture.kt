package online.calrotec.`as`.salt

import app.ui.common.BaseRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.CreatePackageOrderRequest
import online.calrotec.`as`.salt.models.DeviceInfo
import online.calrotec.`as`.salt.models.DeviceRequest
import online.calrotec.`as`.salt.models.MakePhotoRequest
import online.calrotec.`as`.salt.models.PhotoParams
import org.robolectric.RuntimeEnvironment

/** A tourist signed in on the server stand-in (token stored as the app stores it) and photos made there for them. */
class CartPayFixture(private val app: AppHarness) {
    fun api() = BaseRepository().apiService!!

    /** Signs in as a new tourist. */
    fun signIn() {
        runBlocking { DataStoreManager.putData(DataStoreManager.AUTHORIZATION, api().registerTourist(DeviceRequest(DeviceInfo()))!!.authorization) }
    }

    /** Uploads a picture of the given size ("200x300") as the capture screen does; returns its image id. */
    fun upload(size: String): Int = runBlocking {
        val http = OkHttpClient()
        val png = http.newCall(Request.Builder().url(app.server.baseUrl() + "img/" + size + "/3478f6.png").build()).execute().body!!.bytes()
        val upload = api().getImageUploadInfo("相册")!!
        http.newCall(Request.Builder().url(upload.put_url).put(png.toRequestBody("image/png".toMediaType())).build()).execute().close()
        upload.image_id
    }

    /** Signs in, uploads a picture, makes photos from it and returns them. */
    fun signInWithPhotos(): List<PhotoParams> = runBlocking {
        signIn()
        var task: String? = api().makePhoto(MakePhotoRequest(upload("200x300")))!!.task_id
        val photos = mutableListOf<PhotoParams>()
        while (task != null) {
            val r = api().makeResult(task)!!
            if (r.message != null) continue
            photos += r.photo_params!!
            task = r.item_task_id
        }
        photos
    }

    /** The photos as rows in the cart, selected (what a detail screen's add-to-cart and the cart's tick leave). */
    fun cart(photos: List<PhotoParams>) = photos.forEach {
        SaltDatabase.getInstance(RuntimeEnvironment.getApplication()).photoInfoDao.insert(PhotoInfo().apply {
            photo_id = it.photo_id; url = it.url; category_key = it.category_key; size = it.size
            crop_params = Gson().toJson(it.crop_params); carted = true; selected = true; cart_time = System.currentTimeMillis()
        })
    }

    /** Buys the photos as a package that the server then marks paid: they become orders. */
    fun buy(photos: List<PhotoParams>) {
        val ids = photos.map { it.photo_id }
        val order = runBlocking { api().createPackageOrder(CreatePackageOrderRequest(ids.size, ids, true)) }!!
        app.server.markPaid(order.order_id.toInt())
    }

    /** Lets the screens and the network work for a while. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        app.waitUntil({ System.currentTimeMillis() > end }, ms + 5000)
    }
}
