/*
 * Wraps one-shot repository calls as LiveData for the photo suggestion screen. Each public method
 * builds a cold flow that creates a new repository, emits its single response, and on failure
 * emits null instead, so an observer gets one value either way. uploadImage sends failures through
 * reportError, which shows a toast and posts a record. The other four methods pass failures to
 * ErrorHandler. Each call returns a new LiveData, so calling a method twice runs the request
 * twice.
 */
package online.calrotec.`as`.salt.ui.photo.suggest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import app.repository.PhotoSuggestRepository
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.SaltApplication
import online.calrotec.`as`.salt.models.CropImageRequest
import online.calrotec.`as`.salt.models.RecordRequest
import retrofit2.HttpException
import toast.ToastUtils

class PhotoSuggestViewModel: ViewModel() {

    fun auditImage(imgId: Int) = flow {
        val response = PhotoSuggestRepository().getMessage(imgId)
        emit(response)
    }.catch {
        // catch receives any Throwable: only Exception subclasses reach ErrorHandler, but null is
        // emitted for every failure.
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    fun getMakeFre() = flow {
        val response = PhotoSuggestRepository().getMakeFre()
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    fun getUploadInfo() = flow {
        val response = PhotoSuggestRepository().getUploadInfo()
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    /**
     * The width and height are sent together as one CropImageRequest.
     */
    fun imageCrop(w: Int, h: Int) = flow {
        val request = CropImageRequest(w, h)
        val response = PhotoSuggestRepository().cropImage(request)
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    fun uploadImage(url: String, byteArray: ByteArray) = flow {
        val response = PhotoSuggestRepository().uploadImage(url, byteArray)
        emit(response)
    }.catch {
        if (it is Exception) {
            // reportError makes its own network call, and a failure there is dropped so that null
            // is still emitted. A CancellationException is rethrown so that cancelling the
            // collecting scope still stops the flow.
            try {
                it.reportError()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        emit(null)
    }.asLiveData()

    // Shows a message for the failure kind and sends the failure details as a record.
    suspend fun Throwable.reportError() {
        // SocketException and SocketTimeoutException both extend IOException, so their branches
        // must come before the IOException branch or they would get the generic io_error message.
        when (this) {
            is SocketException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.socket_error))
                PhotoSuggestRepository().postRecord(RecordRequest(this.message))
            }
            is HttpException -> {
                // If the response or its error body is null, error is null and toString() sends
                // the text "null". HTTP failures post a record without showing a toast.
                val error = this.response()?.errorBody()?.string()
                PhotoSuggestRepository().postRecord(RecordRequest(error.toString()))
            }
            is SocketTimeoutException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.timeout_error))
                PhotoSuggestRepository().postRecord(RecordRequest(this.message))
            }
            is IOException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.io_error))
                PhotoSuggestRepository().postRecord(RecordRequest(this.message))
            }
            is CancellationException -> {
                PhotoSuggestRepository().postRecord(RecordRequest(this.message))
            }
            else -> {
                ToastUtils.show(this.message)
                PhotoSuggestRepository().postRecord(RecordRequest(this.message))
            }
        }
    }

}
