/*
 * Wraps suspend network calls: each fetch or send method forwards to apiService from
 * BaseRepository and yields null when that service is null. Uploads go through a separate
 * ImageUploader service built once per repository. uploadBitmap JPEG-encodes a bitmap first, while
 * uploadImage sends raw bytes, and both pass fileName and a body without a media type to
 * sendRequest.
 */
package app.photo.custom

import android.graphics.Bitmap
import app.network.ServiceFactory
import api.ImageUploader
import app.ui.common.BaseRepository
import java.io.ByteArrayOutputStream
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import online.calrotec.`as`.salt.models.CustomUploadInfoResponse
import online.calrotec.`as`.salt.models.MakeFreResponse
import online.calrotec.`as`.salt.models.MessageResponse
import online.calrotec.`as`.salt.models.RecordRequest
import online.calrotec.`as`.salt.models.UploadInfoResponse

class CustomSuggestRepository : BaseRepository() {

    suspend fun fetchImageAuditStatus(auditId: Int): MessageResponse? {
        return apiService?.auditImage(auditId)
    }

    suspend fun fetchCustomModelAudit(auditId: String): MessageResponse? {
        return apiService?.auditCustomModel(auditId)
    }

    suspend fun fetchCustomUploadInfo(): CustomUploadInfoResponse? {
        return apiService?.getCustomUploadInfo()
    }

    suspend fun fetchMakeFre(): MakeFreResponse? {
        return apiService?.getRemainingMakeCount()
    }

    suspend fun fetchUploadInfo(): UploadInfoResponse? {
        return apiService?.getImageUploadInfo("相册")
    }

    suspend fun sendRecord(request: RecordRequest): MessageResponse? {
        return apiService?.postServerRecord(request)
    }

    /**
     * Initialized during construction like any property, so it is ready before any upload method
     * can run, even though it is declared after the fetch methods.
     */
    private val repository = ServiceFactory.createService(ImageUploader::class.java)

    suspend fun uploadBitmap(fileName: String, bitmap: Bitmap?): ResponseBody? {
        val outputStream = ByteArrayOutputStream()
        // With a null bitmap nothing is written, so an empty body is still built and sent.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val imageBytes = outputStream.toByteArray()
        // The null media type gives this body no Content-Type of its own.
        val byteRequestBody = RequestBody.create(null, imageBytes)

        return repository?.sendRequest(fileName, byteRequestBody)
    }


    /**
     * Unlike uploadBitmap, sends the bytes unchanged and makes no request at all for an empty
     * array.
     */
    suspend fun uploadImage(fileName: String, bytes: ByteArray): ResponseBody? {
        // Empty input returns null without a request; a failure reaches the caller, which reports it.
        return if (bytes.isEmpty()) {
                null
            } else {
                // Create RequestBody from the byte array
                val requestBody = bytes.toRequestBody(
                    null,
                    0,
                    bytes.size
                )

                // Use the existing sendRequest method
                repository?.sendRequest(fileName, requestBody)
            }
    }
}
