/*
 * Wraps repository calls for upload info and image uploads into LiveData, each built from a flow
 * that emits the result or, on failure, null. Failures go either to ErrorHandler or to
 * handleError, which picks a toast by exception type and records the message through the
 * repository. Each call makes its own repository instance, and no state is shared between calls.
 */
package online.calrotec.`as`.salt.ui.photo.capture

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.SaltApplication
import online.calrotec.`as`.salt.models.RecordRequest
import online.calrotec.`as`.salt.models.UploadInfoResponse
import app.photo.custom.CustomSuggestRepository
import retrofit2.HttpException
import toast.ToastUtils

class PhotoCaptureViewModel : ViewModel() {


    /**
     * Branches are checked top to bottom, so a SocketTimeoutException, which is an IOException but
     * not a SocketException, reaches its own branch before the general IOException one.
     */
    suspend fun handleError(e: Throwable) {
        when (e) {
            is java.net.SocketException -> {

                ToastUtils.show(
                    SaltApplication.getInstance().getString(R.string.q2)
                )
                    CustomSuggestRepository().sendRecord(RecordRequest(e.message))
            }

            is HttpException -> {
                // A missing response or error body yields null here, and toString turns that into
                // the text null for the record.
                val error = e.response()?.errorBody()?.string()
                CustomSuggestRepository().sendRecord(RecordRequest(error.toString()))
            }

            is java.net.SocketTimeoutException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.Y1))
                    CustomSuggestRepository().sendRecord(RecordRequest(e.message))
            }

            is java.io.IOException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.r2))
              CustomSuggestRepository().sendRecord(RecordRequest(e.message))
            }

            is CancellationException -> {
                // Cancellation is recorded without showing a toast
                CustomSuggestRepository().sendRecord(RecordRequest(e.message))
            }

            else -> {
                ToastUtils.show(e.message)
                CustomSuggestRepository().sendRecord(RecordRequest(e.message))
            }
        }
    }
    /**
     * The flow emits once, and asLiveData runs it when the LiveData gets an active observer.
     */
    fun getUploadInfo(): LiveData<UploadInfoResponse?> = flow<UploadInfoResponse?> {
        val response = CustomSuggestRepository().fetchUploadInfo()
        emit(response)
    }.catch { e ->
        if (e is Exception) {
            ErrorHandler.handle(e)
        }
        emit(null)
    }.asLiveData()


    fun uploadImage(
        url: String,
        bitmap: Bitmap?
    ): LiveData<ResponseBody?> = flow<ResponseBody?> {
        val result = CustomSuggestRepository().uploadBitmap(url, bitmap)
        emit(result)
    }.catch { e ->
        if (e is Exception) {
            ErrorHandler.handle(e)
        }
        emit(null)
    }.asLiveData()

    fun uploadImage(
        url: String,
        byteArray: ByteArray
    ): LiveData<ResponseBody?> = flow<ResponseBody?> {
        val result = CustomSuggestRepository().uploadImage(url, byteArray)
        emit(result)
    }.catch { e ->
        if (e is Exception) {
            try {
                handleError(e)
            } catch (reportFailure: Exception) {
                // A failure while reporting is dropped so that null is still emitted, but
                // cancellation is rethrown so the collecting coroutine can stop.
                if (reportFailure is CancellationException) throw reportFailure
            }
        }
        emit(null)
    }.asLiveData()

}
