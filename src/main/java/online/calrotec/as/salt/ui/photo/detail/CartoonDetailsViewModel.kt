/*
 * Wraps one cartoon-avatar order call as LiveData: the flow emits the API response, and the catch
 * step reports exceptions to ErrorHandler, then emits null. Observers get either a response or
 * null, never an exception.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.CreateCartoonAvatarOrderRequest
import online.calrotec.`as`.salt.models.CreatePackageOrderResponse
import app.ui.common.BaseRepository

class CartoonDetailsViewModel : ViewModel() {
    fun createCartoonAvatarOrder(photoId: Int): LiveData<CreatePackageOrderResponse?> =
        flow<CreatePackageOrderResponse?> {
            // apiService is nullable, so a null service emits null without sending any request.
            emit(BaseRepository().apiService?.createCartoonAvatarOrder(CreateCartoonAvatarOrderRequest(photoId)))
        }.catch { throwable: Throwable ->
            throwable.let {
                // Throwables that are not Exceptions skip ErrorHandler but still lead to a null
                // emission.
                if (it is Exception) {
                    ErrorHandler.handle(it)
                }
                emit(null)
            }
        }.asLiveData()
}
