/*
 * Wraps remote calls for list screens: a fire-and-forget behavior report plus four requests
 * returned as LiveData. Each method builds a fresh BaseRepository and reads its apiService, so the
 * view model keeps no client state between calls. Each LiveData request runs inside a flow that
 * starts once the LiveData is observed. A null service and a thrown error both produce a null
 * value, so observers must treat null as failure.
 */
package online.calrotec.`as`.salt.base.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.models.BehaviorRequest
import online.calrotec.`as`.salt.models.CreateImageOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.MakePhotoRequest
import online.calrotec.`as`.salt.models.MakePhotoTaskResponse
import online.calrotec.`as`.salt.models.OrderListResponse
import online.calrotec.`as`.salt.models.UserInfoResponse
import app.ui.common.BaseRepository

class BaseListViewModel : ViewModel() {

    /**
     * Runs in viewModelScope, so the report is cancelled when the view model is cleared; a null
     * apiService simply skips the call, and callers may ignore the returned Job.
     */
    fun sendBehavior(scene: String, type: Int) = viewModelScope.launch {
        try {
            val api = BaseRepository().apiService
            api?.addUserBehavior(
                BehaviorRequest(
                    scene = scene,
                    key = type
                )
            )
        } catch (e: Exception) {
            // 上報失敗時靜默忽略
        }
    }

    fun createImageOrder(
        photoIds: List<Int>
    ): LiveData<CreateImageOrderResponse?> = flow {
        val api = BaseRepository().apiService
        emit(
            api?.createImageOrder(
                CreateImageOrderRequest(photo_ids = photoIds)
            )
        )
    }.catch {
        // Only Exceptions go to ErrorHandler; any other Throwable still reaches the null emission
        // below without being handled.
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getMakePhotoTaskId(
        photoId: Int,
        key: String? = null
    ): LiveData<MakePhotoTaskResponse?> = flow {
        val api = BaseRepository().apiService
        emit(
            api?.makePhoto(
                MakePhotoRequest(
                    image_id = photoId,
                    category_key = key
                )
            )
        )
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    /**
     * Every call returns a new LiveData, so each observed call sends its own request; here the
     * single argument is always null.
     */
    fun getOrderList(): LiveData<OrderListResponse?> = flow {
        val api = BaseRepository().apiService
        emit(api?.getOrderList(null))
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getUserInfo(): LiveData<UserInfoResponse?> = flow {
        val api = BaseRepository().apiService
        emit(api?.getUserInfo())
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()
}
