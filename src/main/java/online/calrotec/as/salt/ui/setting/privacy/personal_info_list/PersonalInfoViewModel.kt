/*
 * Wraps the personal-info fetch and an email submission as LiveData. Each function returns a fresh
 * flow-backed LiveData that calls the API through a new BaseRepository once observed and emits the
 * response. After any failure it emits null, passing Exceptions to ErrorHandler first.
 */
package online.calrotec.`as`.salt.ui.setting.privacy.personal_info_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.MessageResponse
import online.calrotec.`as`.salt.models.PersonalInfoResponse
import app.ui.common.BaseRepository
import online.calrotec.`as`.salt.models.EmailRequest

class PersonalInfoViewModel : ViewModel() {

    fun getPersonalInfo(): LiveData<PersonalInfoResponse?> = flow<PersonalInfoResponse?> {
        val user = BaseRepository().apiService?.getPersonalInfo()
        emit(user)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    /**
     * Each call returns a new LiveData, so calling this again sends another request once observed.
     * A null apiService and a failure both reach observers as null.
     */
    fun sendEmail(email: String): LiveData<MessageResponse?> = flow<MessageResponse?> {
        val msg = BaseRepository().apiService?.putSheetEmail(EmailRequest(email))
        emit(msg)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()
}
