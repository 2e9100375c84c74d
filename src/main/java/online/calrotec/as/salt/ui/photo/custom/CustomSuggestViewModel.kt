/*
 * Wraps each repository call in a cold flow turned into LiveData, so every call to a method here
 * builds a new CustomSuggestRepository and a new request. It starts when the LiveData gains an
 * active observer. A successful result is emitted as is. On failure most methods hand Exceptions
 * to ErrorHandler and emit null, so observers read null as failure. The ByteArray upload instead
 * goes through reportError, which shows a toast and sends the error text as a record. No state is
 * kept between calls.
 */
package online.calrotec.`as`.salt.ui.photo.custom

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import app.photo.custom.CustomSuggestRepository
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.SaltApplication
import online.calrotec.`as`.salt.models.CustomUploadInfoResponse
import online.calrotec.`as`.salt.models.MakeFreResponse
import online.calrotec.`as`.salt.models.MessageResponse
import online.calrotec.`as`.salt.models.RecordRequest
import online.calrotec.`as`.salt.models.UploadInfoResponse
import retrofit2.HttpException
import toast.ToastUtils

class CustomSuggestViewModel : ViewModel() {
    fun auditImage(status: Int): LiveData<MessageResponse?> {
        // The same shape repeats below: one emit of the repository result, or one emit of null
        // from catch, so the LiveData gets a single value per collection.
        return flow {
            val res = CustomSuggestRepository().fetchImageAuditStatus(status)
            emit(res)
        }.catch {
            // A Throwable that is not an Exception, such as an Error, skips ErrorHandler but still
            // ends in a null emission.
            if (it is Exception) {
                ErrorHandler.handle(it)
            }

            emit(null)
        }.asLiveData()
    }

    fun auditModel(modelKey: String): LiveData<MessageResponse?> {
        return flow {
            val res = CustomSuggestRepository().fetchCustomModelAudit(modelKey)
            emit(res)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }

            emit(null)
        }.asLiveData()
    }

    // Shows a message for the failure type and sends the error text as a record
    suspend fun reportError(throwable: Throwable) {
        // Branch order matters: SocketException and SocketTimeoutException are both IOException
        // subclasses, so putting the IOException branch first would hide their own messages.
        // HttpException is not an IOException and has its own branch.
        when (throwable) {
            is SocketException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.connection_error))
                CustomSuggestRepository().sendRecord(RecordRequest(throwable.message))

            }

            is HttpException -> {
                // A missing response or error body leaves errString null, and toString() then
                // records the text "null".
                val errString = throwable.response()?.errorBody()?.string()
                CustomSuggestRepository().sendRecord(RecordRequest(errString.toString()))
            }

            is SocketTimeoutException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.timeout_error))
                CustomSuggestRepository().sendRecord(RecordRequest(throwable.message))
            }

            is IOException -> {
                ToastUtils.show(SaltApplication.getInstance().getString(R.string.network_error))
                CustomSuggestRepository().sendRecord(RecordRequest(throwable.message))

            }

            else -> {

                // A cancelled coroutine is only recorded, with no toast, so the user sees nothing
                // for a cancelled request.
                if (throwable is CancellationException) {
                    CustomSuggestRepository().sendRecord(RecordRequest(throwable.message))
                } else {
                    ToastUtils.show(throwable.message)
                    CustomSuggestRepository().sendRecord(RecordRequest(throwable.message))
                }
            }
        }
    }

    fun getCustomUploadInfo(): LiveData<CustomUploadInfoResponse?> {
        return flow {
            val res = CustomSuggestRepository().fetchCustomUploadInfo()
            emit(res)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()

    }

    fun getMakeFre(): LiveData<MakeFreResponse?> {
        return flow {
            val res = CustomSuggestRepository().fetchMakeFre()
            emit(res)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()

    }


    fun getUploadInfo(): LiveData<UploadInfoResponse?> {
        return flow {
            val res = CustomSuggestRepository().fetchUploadInfo()
            emit(res)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()

    }


    /**
     * The nullable bitmap is passed straight to the repository, with no null check here.
     */
    fun uploadImage(url: String, bitmap: Bitmap?): LiveData<ResponseBody?> {
        return flow {
            val res = CustomSuggestRepository().uploadBitmap(url, bitmap)
            emit(res)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }


    fun uploadImage(url: String, bytes: ByteArray): LiveData<ResponseBody?> {
        return flow {
            val res = CustomSuggestRepository().uploadImage(url, bytes)
            emit(res)
        }.catch {
            if (it is Exception) {
                // Only Exceptions are reported; reportError is suspend and itself makes a network
                // call, so it can throw.
                try {
                    reportError(it)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the collecting coroutine stops. Any other
                    // failure while reporting is swallowed, so null is still emitted.
                    if (e is CancellationException) throw e
                }
            }
            emit(null)
        }.asLiveData()
    }

}
