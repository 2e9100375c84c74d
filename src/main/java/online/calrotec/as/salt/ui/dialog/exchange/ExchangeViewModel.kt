/*
 * Redeems a code through the API and returns LiveData holding the response, or null if the service
 * is missing or the request fails.
 */
package online.calrotec.`as`.salt.ui.dialog.exchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.common.BaseRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.ExchangeRequest
import online.calrotec.`as`.salt.models.ExchangeResponse

class ExchangeViewModel : ViewModel() {
    fun exchange(code: String): LiveData<ExchangeResponse?> {
        return flow {
            emit(BaseRepository().apiService?.redeemCode(ExchangeRequest(code)))
        }.catch {
            // Only Exceptions reach ErrorHandler; other throwables still yield null.
            if (it is Exception) ErrorHandler.handle(it)
            emit(null)
        }.asLiveData()
    }
}
