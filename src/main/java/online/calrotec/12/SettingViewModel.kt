package online.calrotec.`as`.salt.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.ErrorHandler
import dp.ApiRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.models.ShareRecordRequest
import online.calrotec.`as`.salt.models.UserInfoResponse

class SettingViewModel : ViewModel(){
    /**
     * Each call builds a new LiveData, so observing a fresh one repeats the request.
     */
    fun getOrderList(): LiveData<OrderListResponse?> {
        return flow<OrderListResponse?> {
            emit(ApiRepository().fetchOrderList())
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            // Any upstream failure reaches observers as null; throwables that are not Exceptions
            // skip the handler but still emit null.
            emit(null)
        }.asLiveData()
    }

    fun getUserInfo(): LiveData<UserInfoResponse?> {
        return flow<UserInfoResponse?> {
            emit(ApiRepository().fetchUserInfo())
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Request failures are dropped; a null manualResult is passed through unchanged.
     */
    fun shareRecord(page: String, manualResult: Boolean? = false): Job = viewModelScope.launch {
        try {
            ApiRepository().shareRecord(ShareRecordRequest(page, manualResult))
        } catch (e: Exception) {
        }
    }
}
