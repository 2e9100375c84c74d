/*
 * Wraps backend calls as cold flows converted to LiveData, so a screen starts a request by
 * observing the returned LiveData and receives one value. Each call builds a fresh BaseRepository,
 * or a wormhole service in check, and emits the response, or null when that service is null or the
 * call throws. Thrown exceptions go to ErrorHandler before the null is emitted, except in check,
 * which swallows failures. delayFlow is a separate plain flow that signals once after a fixed
 * wait.
 */
package online.calrotec.`as`.salt.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import api.AppCheckService
import app.network.ServiceFactory
import app.ui.common.BaseRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.CodeRequest
import online.calrotec.`as`.salt.models.ExposureRequest
import app.network.ErrorHandler

class MainViewModel : ViewModel() {

    val text = MutableLiveData<String>()

    fun verify(code: String) = flow {
        emit(BaseRepository().apiService?.checkDiscountCouponConversion(CodeRequest(code)))
    }.catch {
        // Only Exception subtypes reach ErrorHandler; any other Throwable still ends in a null
        // emission without being reported.
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun check(appKey: String, platform: String) = flow {
        emit(ServiceFactory.INSTANCE.createWormholeService(AppCheckService::class.java)?.checkVersion(appKey, platform))
    }.catch {
        emit(null)
    }.asLiveData()

    fun checkCode(code: String) = flow {
        emit(BaseRepository().apiService?.sharePhotoGallery(CodeRequest(code)))
    }.catch {
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    /**
     * This is a plain flow, not LiveData, so the wait starts when it is collected; each new
     * collection waits 6000 ms again before emitting Unit once.
     */
    val delayFlow = flow {
        delay(6000)
        emit(Unit)
    }

    fun checkUpdate() = flow {
        emit(BaseRepository().apiService?.checkApp())
    }.catch {
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun exposure(request: ExposureRequest) = flow {
        emit(BaseRepository().apiService?.reportModelExposure(request))
    }.catch {
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getHomeLabelModels(category: String?) = flow {
        emit(BaseRepository().apiService?.getHomeLabelModels(category))
    }.catch {
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getHomeModels(category: String) = flow {
        emit(BaseRepository().apiService?.getHomeModels(category, null))
    }.catch {
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun sharePhotoGallery(code: String) = flow {
        emit(BaseRepository().apiService?.sharePhotoGallery(CodeRequest(code)))
    }.catch {
        if (it is Exception)
            ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()
}
