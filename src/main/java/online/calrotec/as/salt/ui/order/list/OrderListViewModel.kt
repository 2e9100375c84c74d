/*
 * Exposes the order list screen's network calls as LiveData the UI can observe. Each getter wraps
 * one API call in a cold flow on a new BaseRepository and emits the response, or null if the
 * service is absent or the call fails. The request runs only once the returned LiveData is
 * observed, and each call to a getter returns a fresh LiveData that makes its own request. The
 * share report instead starts at once in viewModelScope and returns its Job.
 */
package online.calrotec.`as`.salt.ui.order.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.network.ErrorHandler
import app.ui.common.BaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.models.CartoonAvatarResultResponse
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.models.RefineResultResponse
import online.calrotec.`as`.salt.models.ShareRecordRequest
import online.calrotec.`as`.salt.models.TaskResponse

class OrderListViewModel: ViewModel() {

    fun getRefineResult(taskId: String): LiveData<RefineResultResponse?> {
        return flow {
            val response = BaseRepository().apiService?.getAiIdphotoResult(taskId)
            emit(response)
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }

    /** 发起补充 */
    fun makeAddition(): LiveData<TaskResponse?> {
        return flow {
            val response = BaseRepository().apiService?.requestCartoonAvatarAddition()
            emit(response)
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * 分享记录上报
     *
     * @param page      页面编码
     * @param shareStatus 分享状态
     */
    fun shareRecord(page: String, shareStatus: Boolean? = false): Job = viewModelScope.launch {
        try {
            // shareStatus defaults to false, but a caller may pass null, which goes into
            // click_share unchanged.
            val shareRecordRequest = ShareRecordRequest(page = page, click_share = shareStatus)
            BaseRepository().apiService?.recordShare(shareRecordRequest)
        } catch (e: Exception) {
            // 上报失败时忽略
        }
    }

    /**
     * 订单列表请求
     */
    fun getOrderList(shareCard: String?): LiveData<OrderListResponse?> {
        // A null shareCard is passed through to the service as is.
        return flow {
            val response = BaseRepository().apiService?.getOrderList(shareCard)
            emit(response)
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }

    fun getCartoonAvatarResult(taskId: String): LiveData<CartoonAvatarResultResponse?> {
        return flow {
            val response = BaseRepository().apiService?.getCartoonAvatarPhotoStatus(taskId)
            emit(response)
        }.catch { e ->
            if (e is Exception) {
                ErrorHandler.handle(e)
            }
            emit(null)
        }.asLiveData()
    }
}
