/*
 * Exposes image-related service calls as suspend functions. Most go through apiService, while
 * uploadImage uses a separately created ImageUploader. The caller gets null instead of a response
 * when the needed service is missing.
 */
package app.repository

import api.ImageUploader
import app.ui.common.BaseRepository
import app.network.ServiceFactory
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import online.calrotec.`as`.salt.models.CropImageRequest
import online.calrotec.`as`.salt.models.CropImageResponse
import online.calrotec.`as`.salt.models.MakeFreResponse
import online.calrotec.`as`.salt.models.MessageResponse
import online.calrotec.`as`.salt.models.RecordRequest
import online.calrotec.`as`.salt.models.UploadInfoResponse

class PhotoSuggestRepository : BaseRepository() {

    /**
     * Created once per repository. If it is null, uploadImage returns null without sending
     * anything.
     */
    private val api: ImageUploader? = ServiceFactory.createService(ImageUploader::class.java)



    /**
     * Each call returns null when apiService is null.
     */
    suspend fun getMessage(total: Int):MessageResponse?{
        return apiService?.auditImage(total)
    }

    suspend fun getMakeFre(): MakeFreResponse?{
        return apiService?.getRemainingMakeCount()
    }

    suspend fun getUploadInfo(): UploadInfoResponse?{
        // Always passes the same fixed label as the argument.
        return apiService?.getImageUploadInfo("相册")
    }

    suspend fun cropImage(request: CropImageRequest): CropImageResponse?{
        return apiService?.cropImage(request)
    }

    suspend fun postRecord(request: RecordRequest): MessageResponse?{
        return apiService?.postServerRecord(request)
    }

    suspend fun uploadImage(path: String, data: ByteArray): ResponseBody? {
        // An empty array returns null before any request is made. Callers see the same null as
        // when api is null.
        if(data.isEmpty()) return null
        // Sends the whole array with no media type. A failure reaches the caller, which reports it.
        val file = data.toRequestBody(null, 0, data.size)
        return api?.sendRequest(path, file)
    }



}
