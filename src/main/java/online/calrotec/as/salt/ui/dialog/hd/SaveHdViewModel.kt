/*
 * Exposes two HD order requests and a user-info fetch to the UI as LiveData. Each method builds a
 * flow that calls the API through a new BaseRepository and emits the response. On failure it
 * reports the exception to ErrorHandler and emits null, so observers get either a response or
 * null. Every call to a method returns a new LiveData, which runs its request again.
 */
package online.calrotec.`as`.salt.ui.dialog.hd

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.CreateHdImageOrderRequest
import online.calrotec.`as`.salt.models.CreateHdOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import online.calrotec.`as`.salt.models.UserInfoResponse
import app.ui.common.BaseRepository

class SaveHdViewModel():ViewModel() {
    fun createHdImageOrder(orderId:String,count:Int):LiveData<CreateImageOrderResponse?> = flow {
        // When apiService is null the call is skipped, and null is emitted without going through
        // ErrorHandler.
        val response = BaseRepository().apiService?.createHdImageOrder(CreateHdImageOrderRequest(orderId,count))
        emit(response)
    }.catch {
        // Throwables that are not Exceptions, such as Errors, skip ErrorHandler but still emit
        // null.
        if (it is Exception){
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    fun createHdPackageOrder(orderId: String,count: Int): LiveData<CreatePackageOrderResponse?> = flow {
        // This uses the same null handling as createHdImageOrder, but sends a CreateHdOrderRequest
        // to createHdOrder.
        val response = BaseRepository().apiService?.createHdOrder(CreateHdOrderRequest(orderId, count))
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()
    fun getUserInfo(): LiveData<UserInfoResponse?> = flow {
        // Here too, a null apiService gives null, which looks the same to observers as a failed
        // request.
        val response = BaseRepository().apiService?.getUserInfo()
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)

    }.asLiveData()
}
