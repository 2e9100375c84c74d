/*
 * Submits feedback text with its FeedbackInfo to the API and returns LiveData holding the server's
 * reply, or null if the service is missing or the request fails.
 */
package online.calrotec.`as`.salt.ui.dialog.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.common.BaseRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.FeedbackInfo
import online.calrotec.`as`.salt.models.FeedbackRequest
import online.calrotec.`as`.salt.models.MessageResponse

class FeedbackViewModel : ViewModel() {
    fun feedback(content: String, info: FeedbackInfo): LiveData<MessageResponse?> {
        // The request starts only once the returned LiveData is observed.
        return flow {
            emit(BaseRepository().apiService?.submitFeedback(FeedbackRequest(content, info)))
        }.catch {
            if (it is Exception) ErrorHandler.handle(it)
            emit(null)
        }.asLiveData()
    }
}
