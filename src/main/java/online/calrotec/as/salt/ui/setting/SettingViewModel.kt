/*
 * Serves user info and the order list as LiveData from one-shot network flows that fall back to
 * null on failure, and launches share records as coroutines tied to this ViewModel.
 */
package online.calrotec.`as`.salt.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.BaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.models.ShareRecordRequest
import online.calrotec.`as`.salt.models.UserInfoResponse
import app.network.ErrorHandler

class SettingViewModel : ViewModel() {

    /**
     * Each call builds a new LiveData that requests once when observed; null means either no
     * apiService or a failed call.
     */
    fun getUserInfo(): LiveData<UserInfoResponse?> {
        return flow {
            emit(BaseRepository().apiService?.getUserInfo())
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            // Null is emitted for any Throwable, but only Exception instances reach ErrorHandler.
            emit(null)
        }.asLiveData()
    }

    fun getOrderList(): LiveData<OrderListResponse?> {
        return flow {
            emit(BaseRepository().apiService?.getOrderList(null))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * The returned Job is cancelled when the ViewModel is cleared.
     */
    fun shareRecord(page: String, flag: Boolean? = false): Job {
        return viewModelScope.launch {
            try {
                BaseRepository().apiService?.recordShare(ShareRecordRequest(page, flag))
            } catch (e: Exception) {
                // Failures while recording a share are ignored
            }
        }
    }
}
