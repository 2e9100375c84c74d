package online.calrotec.`4`

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.data.refine.BlurRefineRepository
import app.data.refine.RefineRepository
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.CreateRefineOrderRequest
import online.calrotec.`as`.salt.models.CreateRefineOrderResponse
import online.calrotec.`as`.salt.models.MakeRefineRequest
import online.calrotec.`as`.salt.models.MakeRefineResponse
import online.calrotec.`as`.salt.models.RefineResultResponse

class BlurViewModel : ViewModel() {

    /**
     * Nothing is sent until the returned LiveData gets an observer, and each call builds a
     * separate request.
     */
    fun createRefinePackageOrder(packageId: Int): LiveData<CreateRefineOrderResponse?> = flow {
        val repository = RefineRepository()
        emit(repository.createRefineOrder(CreateRefineOrderRequest(packageId)))
    }.catch {
        // Only Exceptions reach ErrorHandler, but any other Throwable still ends as a null value,
        // so observers must treat null as failure.
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()

    fun getMakeRefineTaskId(imageId: Int, level: Int, enabled: Boolean): LiveData<MakeRefineResponse?> =
        flow {
            val packageOrderRepository = BlurRefineRepository()
            val makeRefine = MakeRefineRequest(imageId, level, enabled)
            emit(packageOrderRepository.makeRefine(makeRefine))
        }.catch {
            if (it is Exception) ErrorHandler.handle(it)
            emit(null)
        }.asLiveData()

    fun getRefineResult(taskId: String): LiveData<RefineResultResponse?> = flow {
        val packageOrderRepository = RefineRepository()
        emit(packageOrderRepository.getRefineResult(taskId))
    }.catch {
        if (it is Exception) ErrorHandler.handle(it)
        emit(null)
    }.asLiveData()
}
