/*
 * Wraps three refine-related API calls as LiveData for the UI. Each method builds a flow that
 * takes the API service from a new BaseRepository, sends one request and emits the response. Any
 * failure is turned into a single null emission. No state is shared between calls, so each call
 * returns its own independent LiveData.
 */
package online.calrotec.`as`.salt.ui.main.refine

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.BlurRequest
import online.calrotec.`as`.salt.models.BlurResponse
import online.calrotec.`as`.salt.models.CreateRefineOrderRequest
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.MakeRefineRequest
import online.calrotec.`as`.salt.models.MakeRefineResponse
import app.ui.common.BaseRepository

class RefineViewModel : ViewModel() {

    /***
     * ai润饰获取原文模糊程度
     */
    fun blur(articleId: Int, blurType: String): LiveData<BlurResponse?> {
        // The request runs only once the returned LiveData gets an active observer, not when blur
        // is called.
        return flow {
            val refineRepository = BaseRepository().apiService
            // the first request field keeps its default value
            val blurRequest = BlurRequest(model_id = articleId, blur_type = blurType)
            // If apiService is null, the call is skipped and null is emitted without passing
            // through ErrorHandler.
            val response = refineRepository?.blur(blurRequest)
            emit(response)
        }.catch {
            // catch receives any Throwable; only Exceptions reach ErrorHandler, while other
            // Throwables still end in the null emission below.
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            // Null tells observers the request failed, the same as a missing service.
            emit(null)
        }.asLiveData()
    }

    fun createRefinePackageOrder(id: Int): LiveData<CreateRefineOrderResponse?> {
        return flow {
            val refineRepository = BaseRepository().apiService
            val response = refineRepository?.createRefineOrder(CreateRefineOrderRequest(id))
            emit(response)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    fun getMakeRefineTaskId(defaultId: Int,makeRefineType:Int): LiveData<MakeRefineResponse?> {
        return flow {
            val refineRepository = BaseRepository().apiService
            val response = refineRepository?.makeRefinePhoto(MakeRefineRequest(defaultId, makeRefineType, false))
            emit(response)
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

}
