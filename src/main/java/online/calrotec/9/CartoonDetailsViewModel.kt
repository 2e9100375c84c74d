/*
 * Sends a cartoon-avatar order request for one photo id and exposes the response as LiveData. A
 * failure emits null instead, and Exception failures are first passed to ErrorHandler. Each call
 * builds a fresh flow and repository, and the request runs once the LiveData is observed.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.common.BaseRepository
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.CreateCartoonAvatarOrderRequest
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse

class CartoonDetailsViewModel : ViewModel() {

    fun createCartoonAvatarOrder(examplePhotoId: Int): LiveData<CreatePackageOrderResponse?> {
        return flow {
            val repository = BaseRepository().apiService
            val request = CreateCartoonAvatarOrderRequest(
                photo_id = examplePhotoId
            )
            // A null apiService makes result null, so null is emitted without a network call and
            // without passing through catch.
            val result = repository?.createCartoonAvatarOrder(request)
            emit(result)
        }.catch { e ->
            (e as? Exception)?.let { ErrorHandler.handle(it) }
            emit(null)
        }.asLiveData()
    }
}
