/*
 * Submits a negative comment with its scene and exposes the reply as LiveData, emitting null when
 * the request throws.
 */
package online.calrotec.`as`.salt.ui.dialog.roast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.MessageResponse
import online.calrotec.`as`.salt.models.RoastRequest
import app.ui.common.BaseRepository

class RoastViewModel : ViewModel() {
    fun roast(content: String, scene: String): LiveData<MessageResponse?> = flow<MessageResponse?> {
        // If apiService is null, the call is skipped and null is emitted without any error being
        // reported.
        val response = BaseRepository().apiService?.submitNegativeComment(RoastRequest(content, scene))
        emit(response)
    }.catch { e ->
        if (e is Exception) ErrorHandler.handle(e)
        emit(null)
    }.asLiveData()
}
