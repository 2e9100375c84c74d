/*
 * Exposes user info fetched through UserInfoSource as LiveData, turning any failure into a null
 * value.
 */
package online.calrotec.`as`.salt.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.models.UserInfoResponse
import app.session.UserInfoSource

class ShareViewModel : ViewModel() {
    /**
     * Each call builds a new flow and LiveData, so each returned instance runs its own fetch once
     * observed.
     */
    fun getUserInfo(): LiveData<UserInfoResponse?> = flow<UserInfoResponse?> {
        emit(UserInfoSource().fetchUserInfo())
    }.catch {
        // Failures are reported and surface as a null user
        if (it is Exception) {
            // Throwables that are not Exceptions skip reporting but still emit null.
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()
}
