/*
 * Wraps two discount-coupon API calls as LiveData. Each function builds its own flow, which runs
 * the request on a new BaseRepository once the LiveData is observed and emits the response. On any
 * throwable it emits null instead, so observers read null as failure.
 */
package online.calrotec.`as`.salt.ui.setting.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.ui.common.BaseRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.CodeRequest
import online.calrotec.`as`.salt.models.ConversionResponse
import online.calrotec.`as`.salt.models.DiscountCouponResponse

class PartnerViewModel : ViewModel() {

    fun conversion(code: String): LiveData<ConversionResponse?> = flow<ConversionResponse?> {
        val codeRequest = CodeRequest(code)
        // If apiService is null, the call is skipped and null is emitted, the same value observers
        // get on failure.
        val conversion = BaseRepository().apiService?.convertDiscountCoupon(codeRequest)
        emit(conversion)
    }.catch {
        // Only Exceptions reach ErrorHandler; other throwables skip it but still produce the null
        // emission below.
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    fun getDiscountCoupon(): LiveData<DiscountCouponResponse?> = flow<DiscountCouponResponse?> {
        val conversion = BaseRepository().apiService?.getDiscountCoupons()
        emit(conversion)
    }.catch {
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()
}
