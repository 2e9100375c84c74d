/*
 * Exposes three order-related repository calls as LiveData. Each call is a cold flow that creates
 * its own OrderRepository and emits the call's result. On failure, it reports Exceptions to
 * ErrorHandler and then emits null. Nothing is shared between the methods. Each returned LiveData
 * runs its request only once it has an active observer, so observers must read a null value as
 * failure.
 */
package online.calrotec.`as`.salt.ui.dialog.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import app.cart.dialog.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.CreateImageOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.CreatePackageOrderRequest
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import online.calrotec.`as`.salt.models.UserInfoResponse

class CartViewModel: ViewModel() {

    fun createImageOrder(photoIds: List<Int>): LiveData<CreateImageOrderResponse?> {
        // The repository and request are built inside the flow block, so a failure while
        // constructing either is also caught and turned into null.
        return flow<CreateImageOrderResponse?> {
            val repository = OrderRepository()
            val request = CreateImageOrderRequest(photoIds)
            emit(repository.createImageOrder(request))
        }.catch { exception: Throwable ->
            // Log the failure and emit null so observers see the error
            if (exception is Exception) {
                ErrorHandler.handle(exception)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * packageId defaults to null and is passed into the request unchanged, so callers may omit it.
     */
    fun createPackageOrder(packageId: Int? = null, photoIds: List<Int>, newbie: Boolean): LiveData<CreatePackageOrderResponse?> {
        return flow<CreatePackageOrderResponse?> {
            val repository = OrderRepository()
            val request = CreatePackageOrderRequest(packageId, photoIds, newbie)
            emit(repository.createPackageOrder(request))
        }.catch { exception: Throwable ->
            if (exception is Exception) {
                ErrorHandler.handle(exception)
            }
            emit(null)
        }.asLiveData()
    }

    fun getUserInfo(): LiveData<UserInfoResponse?> {
        return flow<UserInfoResponse?> {
            val repository = OrderRepository()
            emit(repository.getUserInfo())
        }.catch { exception: Throwable ->
            if (exception is Exception) {
                ErrorHandler.handle(exception)
            }
            emit(null)
        }.asLiveData()
    }
}
