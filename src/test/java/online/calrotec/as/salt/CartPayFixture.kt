package online.calrotec.`as`.salt

import app.ui.common.BaseRepository
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.DeviceInfo
import online.calrotec.`as`.salt.models.DeviceRequest
import online.calrotec.`as`.salt.models.MakePhotoRequest

/** A tourist signed in on the server stand-in (token stored as the app stores it) and photos made there for them. */
class CartPayFixture(private val app: AppHarness) {
    fun api() = BaseRepository().apiService!!

    /** Signs in, uploads a picture, makes photos from it and returns their ids. */
    fun signInWithPhotos(): List<Int> = runBlocking {
        DataStoreManager.putData(DataStoreManager.AUTHORIZATION, api().registerTourist(DeviceRequest(DeviceInfo()))!!.authorization)
        val http = OkHttpClient()
        val png = http.newCall(Request.Builder().url(app.server.baseUrl() + "img/200x300/3478f6.png").build()).execute().body!!.bytes()
        val upload = api().getImageUploadInfo("相册")!!
        http.newCall(Request.Builder().url(upload.put_url).put(png.toRequestBody("image/png".toMediaType())).build()).execute().close()
        var task: String? = api().makePhoto(MakePhotoRequest(upload.image_id))!!.task_id
        val ids = mutableListOf<Int>()
        while (task != null) {
            val r = api().makeResult(task)!!
            if (r.message != null) continue
            ids += r.photo_params!!.photo_id
            task = r.item_task_id
        }
        ids
    }

    /** Lets the screens and the network work for a while. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        app.waitUntil({ System.currentTimeMillis() > end }, ms + 5000)
    }
}
