/*
 * Wraps the app's payment server calls and the Alipay and WeChat Pay SDKs for the pay screens.
 * Each server method builds a one-shot flow that makes a new BaseRepository, calls its apiService
 * and emits the reply as LiveData, so nothing runs until the LiveData is observed. On an
 * Exception, ErrorHandler gets it first and then null is emitted, so observers see failure and a
 * null apiService the same way. Alipay runs in two steps: payAlipayWithParams returns the SDK's
 * result map, which has the key handleAlipayResult reads. Final outcomes go to
 * PayResultCallbackHolder.callback.
 */
package online.calrotec.`as`.salt.ui.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.network.ErrorHandler
import app.util.EventLogKt.logNameAndType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import online.calrotec.`as`.salt.base.BaseActivity
import online.calrotec.`as`.salt.models.AliPayResult
import online.calrotec.`as`.salt.models.AlipayResponse
import online.calrotec.`as`.salt.models.CallbackResponse
import online.calrotec.`as`.salt.models.CreateHdImageOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderRequest
import online.calrotec.`as`.salt.models.CreateImageOrderResponse
import online.calrotec.`as`.salt.models.FreeOrderResponse
import online.calrotec.`as`.salt.models.GoogleRequest
import online.calrotec.`as`.salt.models.GoogleResponse
import online.calrotec.`as`.salt.models.OrderBean
import online.calrotec.`as`.salt.models.OrderStateResponse
import online.calrotec.`as`.salt.models.PayPalRequest
import online.calrotec.`as`.salt.models.PayPalResponse
import online.calrotec.`as`.salt.models.UserInfoResponse
import online.calrotec.`as`.salt.models.WechatParams
import online.calrotec.`as`.salt.models.WechatResponse
import payment.PayResultCallbackHolder
import app.ui.common.BaseRepository

class PayViewModel : ViewModel() {

    /**
     * Fetches the order's Alipay pay string from the server; a non-null reply carries what
     * payAlipayWithParams later takes as params.
     */
    fun aliPay(orderId: String): LiveData<AlipayResponse?> {
        return flow {
            val api = BaseRepository().apiService
            // If apiService is null, the safe call emits null with no error, which looks the same
            // as a failed request.
            emit(api?.getAlipayPayInfo(orderId))
        }.catch {
            // Only Exceptions reach ErrorHandler; any other Throwable caught here still ends in an
            // emitted null.
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Sends the order id and image id together in one CreateHdImageOrderRequest body.
     */
    fun createHdImageOrder(
        orderId: String,
        imageId: Int
    ): LiveData<CreateImageOrderResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(
                api?.createHdImageOrder(
                    CreateHdImageOrderRequest(orderId, imageId)
                )
            )
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * The whole photo id list goes in a single request, so an empty list is still sent as it is.
     */
    fun createImageOrder(
        photoIds: List<Int>
    ): LiveData<CreateImageOrderResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(
                api?.createImageOrder(
                    CreateImageOrderRequest(photoIds)
                )
            )
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    fun freePackageOrder(orderId: String): LiveData<FreeOrderResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.payFreeOrder(orderId))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Loads one image's details by id through getImageDetails and emits them as an OrderBean.
     */
    fun getCartoonDetails(cartoonId: Int): LiveData<OrderBean?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.getImageDetails(cartoonId))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    fun getGoogleParams(orderId: String): LiveData<GoogleResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.getGoogleStatus(orderId))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    fun getPayPalParams(orderId: String): LiveData<PayPalResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.getPaypalPayInfo(orderId))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Each observation re-runs the flow, so polling for order status means asking for a new
     * LiveData each time.
     */
    fun getPayResult(orderId: String): LiveData<OrderStateResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.getOrderStatus(orderId))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    fun getUserInfo(): LiveData<UserInfoResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.getUserInfo())
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * orderId goes as its own argument, and the Google trade number, product id and signature are
     * packed into one GoogleRequest body.
     */
    fun googlePayCallback(
        orderId: String,
        tradeNumber: String,
        productId: String,
        sign: String
    ): LiveData<CallbackResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(
                api?.googlePayCallback(
                    orderId,
                    GoogleRequest(tradeNumber, productId, sign)
                )
            )
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Maps the Alipay SDK result map to one PaymentResult and passes it to the shared callback; if
     * no callback is set, the safe call does nothing.
     */
    fun handleAlipayResult(map: MutableMap<String, String>) {
        val resultStatusValue = map["resultStatus"]
        // A map without resultStatus can't be classified, so it counts as Failure and nothing is
        // logged.
        if (resultStatusValue == null) {
            PayResultCallbackHolder.callback?.invoke(PaymentResult.Failure)
        } else {
            val result = AliPayResult(resultStatusValue)
            // Success is checked before cancellation; any status that is neither falls through to
            // Failure.
            if (result.isSuccess()) {
                logNameAndType("支付宝支付", "支付成功")
                PayResultCallbackHolder.callback?.invoke(PaymentResult.Success)
            } else if (result.isCancelled()) {
                logNameAndType("支付宝支付", "支付取消")
                PayResultCallbackHolder.callback?.invoke(PaymentResult.Cancel)
            } else {
                logNameAndType("支付宝支付", "支付失败")
                PayResultCallbackHolder.callback?.invoke(PaymentResult.Failure)
            }
        }
    }

    /**
     * Has no catch stage, unlike the server methods, and always emits the SDK's map, never null.
     */
    fun payAlipayWithParams(
        params: String,
        activity: BaseActivity<*>
    ): LiveData<MutableMap<String, String>> {
        return flow {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher
            // rather than on the LiveData's main-thread coroutine.
            val aliPay = withContext(Dispatchers.IO) {
                // 调用支付宝的支付SDK
                PayTask(activity).payV2(params, true)
            }
            emit(aliPay)
        }.asLiveData()
    }

    /**
     * Starts WeChat Pay right away and returns nothing; the outcome doesn't come back through this
     * method.
     */
    fun launchWechatPay(params: WechatParams, wxApi: IWXAPI) {
        val payReq = PayReq()
        payReq.appId = params.appid
        payReq.partnerId = params.partnerid  // 商户号
        payReq.prepayId = params.prepayid  // 预支付交易会话ID
        payReq.nonceStr = params.noncestr  // 随机字符串
        // PayReq stores every field as a string, so the numeric timestamp has to be converted.
        payReq.timeStamp = params.timestamp.toString()  // 时间戳
        payReq.packageValue = params.pkg
        payReq.sign = params.signature  // 签名
        // The app id is registered with the WeChat API before the request is sent, on every call.
        wxApi.registerApp(params.appid)
        wxApi.sendReq(payReq)
    }

    /**
     * Passes PayPal's payment id to the server for the given order; the reply has the same
     * PayPalResponse type that getPayPalParams uses.
     */
    fun paypalPayCallback(
        orderId: String,
        paymentId: String
    ): LiveData<PayPalResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(
                api?.payPalCallback(
                    orderId,
                    PayPalRequest(paymentId)
                )
            )
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Fetches the WeChat pay parameters for the order; a non-null reply is what launchWechatPay
     * needs.
     */
    fun wechatPay(
        orderId: String
    ): LiveData<WechatResponse?> {
        return flow {
            val api = BaseRepository().apiService
            emit(api?.getWechatPayInfo(orderId))
        }.catch {
            if (it is Exception) {
                ErrorHandler.handle(it)
            }
            emit(null)
        }.asLiveData()
    }

}
