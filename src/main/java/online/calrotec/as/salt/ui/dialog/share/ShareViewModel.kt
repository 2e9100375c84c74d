/*
 * Fetches share info for a page and share type as LiveData, emitting null after ErrorHandler
 * reports a thrown Exception.
 */
package online.calrotec.`as`.salt.ui.dialog.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.ShareInfoResponse
import app.ui.common.BaseRepository

class ShareViewModel : ViewModel() {
    /**
     * Each call builds a new flow and LiveData, so every returned LiveData makes its own request
     * when observed.
     */
    fun trace(pageName: String, shareType: String): LiveData<ShareInfoResponse?> = flow<ShareInfoResponse?> {
        val response = BaseRepository().apiService?.getShareInfo(pageName, shareType)
        emit(response)
    }.catch { e ->
        if (e is Exception) ErrorHandler.handle(e)
        emit(null)
    }.asLiveData()
}
