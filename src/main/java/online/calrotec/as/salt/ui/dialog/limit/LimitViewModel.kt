/*
 * Wraps one package-order request in LiveData: the flow runs when the result is observed, emits
 * the response, and on a thrown failure reports it to ErrorHandler and emits null.
 */
package online.calrotec.`as`.salt.ui.dialog.limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.CreatePackageOrderRequest
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import app.payment.CreatePackageOrderSource

class LimitViewModel : ViewModel() {
    fun createPackageOrder(packageId: Int? = null): LiveData<CreatePackageOrderResponse?> = flow<CreatePackageOrderResponse?> {
        val response = CreatePackageOrderSource().createPackageOrder(
            CreatePackageOrderRequest(
                packageId
            )
        )
        emit(response)
    }.catch { e ->
        if (e is Exception) ErrorHandler.handle(e)
        // Null tells observers that the request failed, and non-Exception throwables skip
        // ErrorHandler.
        emit(null)
    }.asLiveData()
}
