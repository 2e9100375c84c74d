/*
 * Wraps three API calls: two return LiveData built from one-shot flows, and one launches a share
 * record in viewModelScope. Failures become a null value or are dropped.
 */
package online.calrotec.`as`.salt.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.ErrorHandler
import app.ui.common.BaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.models.ShareRecordRequest
import online.calrotec.`as`.salt.models.UserInfoResponse

class SettingViewModel : ViewModel(){
    fun getOrderList(): LiveData<OrderListResponse?> {
        // Each call builds a new flow and LiveData, so each returned LiveData makes its own
        // request once observed.
        return flow<OrderListResponse?> {
            emit(BaseRepository().apiService?.getOrderList(null))
        }.catch { e ->
            if (e is Exception) {
                // Only Exception subtypes go to ErrorHandler; other Throwables still end with null
                // being emitted.
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }

    fun getUserInfo(): LiveData<UserInfoResponse?> {
        return flow<UserInfoResponse?> {
            // A null apiService also yields null, so observers cannot tell it apart from a
            // failure.
            emit(BaseRepository().apiService?.getUserInfo())
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Exceptions are swallowed, so the Job completes normally even when the request fails.
     */
    fun shareRecord(page: String, manualResult: Boolean? = false): Job = viewModelScope.launch {
        try {
            BaseRepository().apiService?.recordShare(ShareRecordRequest(page, manualResult))
        } catch (e: Exception) {
        }
    }
}
