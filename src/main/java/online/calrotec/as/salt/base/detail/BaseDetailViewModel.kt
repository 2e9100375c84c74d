/*
 * Wraps backend calls for a detail screen: one behaviour report launched in the ViewModel's scope,
 * and four order, profile and blur requests, each returned as a new LiveData. Each request builds
 * a new BaseRepository and runs its API call inside a flow. Failures and a missing service both
 * end in a single null emission.
 */
package online.calrotec.`as`.salt.base.detail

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
import online.calrotec.`as`.salt.models.BehaviorRequest
import online.calrotec.`as`.salt.models.BlurRequest
import online.calrotec.`as`.salt.models.BlurResponse
import online.calrotec.`as`.salt.models.CreateBananaOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.CreatePackageOrderRequest
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.UserInfoResponse

class BaseDetailViewModel: ViewModel() {
    /**
     * Returns the launched Job, which is cancelled when the ViewModel is cleared.
     */
    fun behavior(scene: String, type: Int): Job = viewModelScope.launch {
        try {
            // If apiService is null, the safe call skips the request, so nothing is sent and
            // nothing is thrown.
            BaseRepository().apiService?.addUserBehavior(BehaviorRequest(scene, type))
        } catch (e: Exception) {
            // Behaviour reporting failures are ignored
        }
    }

    /**
     * photoId defaults to null and is passed beside photoIds. The request runs once the returned
     * LiveData has an active observer, and each call to this method starts a separate request.
     */
    fun createPackageOrder(photoId: Int? = null, photoIds: List<Int>, flag: Boolean): LiveData<CreatePackageOrderResponse?> = flow<CreatePackageOrderResponse?> {
        val response = BaseRepository().apiService?.createPackageOrder(CreatePackageOrderRequest(photoId, photoIds, flag))
        emit(response)
    }.catch {
        // Throwables that are not Exceptions skip the handler but still reach emit(null).
        if (it is Exception) ErrorHandler.handle(it)
        // Observers cannot tell this null from the one emitted when apiService is null.
        emit(null)
    }.asLiveData()

    fun createImageOrder(photoIds: List<Int>): LiveData<CreateImageOrderResponse?> = flow<CreateImageOrderResponse?> {
        val response = BaseRepository().apiService?.createImageOrder(CreateImageOrderRequest(photoIds))
        emit(response)
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun createBananaOrder(photoId: Int): LiveData<CreateRefineOrderResponse?> = flow<CreateRefineOrderResponse?> {
        val response = BaseRepository().apiService?.createBananaOrder(CreateBananaOrderRequest(photoId))
        emit(response)
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getUserInfo(): LiveData<UserInfoResponse?> = flow<UserInfoResponse?> {
        val response = BaseRepository().apiService?.getUserInfo()
        emit(response)
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun blur(type: Int, blurType: String): LiveData<BlurResponse?> = flow<BlurResponse?> {
        // type is passed by position, and blurType through the named argument blur_type.
        val response = BaseRepository().apiService?.blur(BlurRequest(type, blur_type = blurType))
        emit(response)
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()
}
