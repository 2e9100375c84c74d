package online.calrotec.`as`.salt.ui.dialog.hd

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.ErrorLogger
import online.calrotec.`as`.salt.models.CreateHdImageOrderRequest
import online.calrotec.`as`.salt.models.CreateHdOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import online.calrotec.`as`.salt.models.UserInfoResponse
import repository.HdRepository

class SaveHdViewModel():ViewModel() {
    /**
     * Each call returns a fresh LiveData, and the request starts once it has an active observer.
     */
    fun createHdImageOrder(orderId:String,count:Int):LiveData<CreateImageOrderResponse?> = flow {
        val response = HdRepository().createHdImageOrder(CreateHdImageOrderRequest(orderId,count))
        emit(response)
    }.catch {
        // Only Exceptions are logged; any other Throwable still ends in the null emission below
        // without a log entry.
        if (it is Exception){
            ErrorLogger.log(it)
        }
        // Null is the failure signal for observers, because the error stops here and is not
        // rethrown.
        emit(null)
    }.asLiveData()

    fun createHdPackageOrder(orderId: String,count: Int): LiveData<CreatePackageOrderResponse?> = flow {
        val response = HdRepository().createHdPackageOrder(CreateHdOrderRequest(orderId, count))
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorLogger.log(it)
        }
        emit(null)
    }.asLiveData()
    fun getUserInfo(): LiveData<UserInfoResponse?> = flow {
        val response = HdRepository().getUserInfo()
        emit(response)
    }.catch {
        if (it is Exception) {
            ErrorLogger.log(it)
        }
        emit(null)

    }.asLiveData()
}
