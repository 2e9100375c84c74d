package online.calrotec.`as`.salt.models

/**
 * The resultStatus the Alipay SDK returns: 9000 paid, 6001 cancelled by the user.
 */
data class AliPayResult(val resultStatus: String) {
    fun isSuccess() = resultStatus == "9000"

    fun isCancelled() = resultStatus == "6001"
}
