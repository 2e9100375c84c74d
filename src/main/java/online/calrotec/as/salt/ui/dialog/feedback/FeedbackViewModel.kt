package online.calrotec.`as`.salt.ui.dialog.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import feedbackapi.FeedbackService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.ErrorLogger
import online.calrotec.`as`.salt.models.FeedbackInfo
import online.calrotec.`as`.salt.models.FeedbackRequest
import online.calrotec.`as`.salt.models.MessageResponse

class FeedbackViewModel : ViewModel() {
    /**
     * Each call builds a new LiveData, hence a new request; it emits one response, or null on
     * failure.
     */
    fun feedback(content: String, info: FeedbackInfo): LiveData<MessageResponse?> {
        return flow {
            emit(FeedbackService().send(FeedbackRequest(content, info)))
        }.catch {
            // Non-Exception throwables skip logging yet still emit null.
            if (it is Exception) ErrorLogger.log(it)
            emit(null)
        }.asLiveData()
    }
}
