/*
 * Wraps three API calls (ordering a refine package, starting a refine task and fetching a refine
 * result) as one-shot flows exposed as LiveData. Each call emits either the response or null.
 */
package online.calrotec.`as`.salt.ui.main.refine

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.common.BaseRepository
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.CreateRefineOrderRequest
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.MakeRefineRequest
import online.calrotec.`as`.salt.models.MakeRefineResponse
import online.calrotec.`as`.salt.models.RefineResultResponse

class BlurViewModel : ViewModel() {

    fun createRefinePackageOrder(packageId: Int): LiveData<CreateRefineOrderResponse?> = flow {
        // A new BaseRepository is built on every call. If its apiService is null, the safe call
        // skips the request and null is emitted.
        val repository = BaseRepository().apiService
        emit(repository?.createRefineOrder(CreateRefineOrderRequest(packageId)))
    }.catch {
        // Exceptions go to ErrorHandler, while other throwables are only swallowed. Either way
        // observers receive null, so null covers both failure and a missing service.
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getMakeRefineTaskId(imageId: Int, level: Int, enabled: Boolean): LiveData<MakeRefineResponse?> =
        flow {
            val packageOrderRepository = BaseRepository().apiService
            val makeRefine = MakeRefineRequest(imageId, level, enabled)
            emit(packageOrderRepository?.makeRefinePhoto(makeRefine))
        }.catch {
            if (it is Exception) ErrorHandler.handle(it)
            emit(null)
        }.asLiveData()

    /**
     * Each call returns a fresh LiveData, so calling this repeatedly repeats the request each
     * time.
     */
    fun getRefineResult(taskId: String): LiveData<RefineResultResponse?> = flow {
        val packageOrderRepository = BaseRepository().apiService
        emit(packageOrderRepository?.getAiIdphotoResult(taskId))
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()
}
