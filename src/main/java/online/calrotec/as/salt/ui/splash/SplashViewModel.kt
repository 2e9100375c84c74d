/*
 * Provides a timed splash signal and a set of one-shot server requests to the UI. Each request
 * function builds a cold flow that creates a new BaseRepository, calls its apiService once and
 * emits the result. It then turns that flow into LiveData, so the call runs while that LiveData
 * has an active observer. Any throwable is replaced by a single null emission, and Exceptions are
 * first passed to ErrorHandler. The functions share no state, so each call returns a separate
 * LiveData and repeats the request.
 */
package online.calrotec.`as`.salt.ui.splash

import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import app.ui.common.BaseRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.ViewModel
import online.calrotec.`as`.salt.models.DeviceInfo
import online.calrotec.`as`.salt.models.DeviceRequest

class SplashViewModel : ViewModel() {

    /**
     * Emits once after the splash delay has passed.
     */
    val delayFlow = flow {
        // The flow is cold, so every collector starts its own 2400 ms wait before it receives
        // Unit.
        delay(2400)
        emit(Unit)
    }

    /**
     * Fetches the device authorization status.
     */
    fun getAuthorization(device: DeviceInfo) = flow {
        // Because of the safe call, a null apiService also emits null, so observers get null both
        // in that case and after a failed request.
        emit(BaseRepository().apiService?.registerTourist(DeviceRequest(device)))
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the cartoon avatar model.
     */
    fun getCartoonAvatarModel() = flow {
        emit(BaseRepository().apiService?.getCartoonAvatarConfig())
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the home label models.
     */
    fun getHomeLabelModels(refresh: String?) = flow {
        emit(BaseRepository().apiService?.getHomeLabelModels(refresh))
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the home models.
     */
    fun getHomeModels(label: String? = null, refresh: String? = null) = flow {
        // Both arguments default to null and are passed to the service unchanged.
        emit(BaseRepository().apiService?.getHomeModels(label, refresh))
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the labels.
     */
    fun getLabels(refresh: String?) = flow {
        emit(BaseRepository().apiService?.getLabels(refresh))
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the params.
     */
    fun getParams(cartoonId: Int? = null) = flow {
        emit(BaseRepository().apiService?.getParams(cartoonId))
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the price info.
     */
    fun getPriceInfo() = flow {
        emit(BaseRepository().apiService?.getPrice())
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the refine model.
     */
    fun getRefineModel() = flow {
        emit(BaseRepository().apiService?.getAiBeautyIdphotoConfig())
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()

    /**
     * Fetches the star info.
     */
    fun getStarInfo(refresh: Boolean) = flow {
        // The Boolean refresh flag is passed straight to getCouponConfig, and the response, or
        // null on failure, is what observers receive.
        emit(BaseRepository().apiService?.getCouponConfig(refresh))
    }.catch { e -> if (e is Exception) ErrorHandler.handle(e);emit(null) }.asLiveData()
}
