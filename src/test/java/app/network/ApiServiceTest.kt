package app.network

import app.ui.common.BaseRepository
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.models.DeviceInfo
import online.calrotec.`as`.salt.models.DeviceRequest
import online.calrotec.`as`.salt.models.MakePhotoRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
        // The property is set before api() builds a BaseRepository.
        System.setProperty("salt.base_url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so no later test inherits this server's address.
        System.clearProperty("salt.base_url")
    }

    private fun api() = BaseRepository().apiService!!

    @Test
    fun storedTokenIsSentWithPrivateCalls() = runBlocking {
        val auth = api().registerTourist(DeviceRequest(DeviceInfo()))!!
        DataStoreManager.putData(DataStoreManager.AUTHORIZATION, auth.authorization)
        assertEquals(0, api().getUserInfo()!!.paid_photo_num)
        // The user id returned at registration ends up stored in DataStore.
        assertEquals(auth.user_id, DataStoreManager.getData("user_id", ""))
    }

    @Test
    fun httpErrorIsShownByErrorHandler() = runBlocking {
        DataStoreManager.putData(DataStoreManager.AUTHORIZATION, api().registerTourist(DeviceRequest(DeviceInfo()))!!.authorization)
        val upload = api().getImageUploadInfo("相册")!!
        val error = runCatching { api().makePhoto(MakePhotoRequest(upload.image_id)) }.exceptionOrNull() as HttpException
        assertEquals(400, error.code())
        ErrorHandler.handle(error)
        assertEquals("image not uploaded yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyOrNonJsonErrorBodyShowsTheStatus() {
        for (body in listOf("", "<html>")) {
            ErrorHandler.handle(HttpException(Response.error<Any>(500, body.toResponseBody())))
            // HttpException's message is "HTTP", the code and the response message, and
            // Response.error sets that message to "Response.error()".
            assertEquals("HTTP 500 Response.error()", ShadowToast.getTextOfLatestToast())
        }
    }
}
