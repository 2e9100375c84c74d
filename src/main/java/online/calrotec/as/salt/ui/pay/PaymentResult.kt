package online.calrotec.`as`.salt.ui.pay

/** The outcome a payment app reports (WeChat through WXPayEntryActivity, Alipay through PayViewModel). */
sealed class PaymentResult {
    object Success : PaymentResult()
    object Cancel : PaymentResult()
    object Failure : PaymentResult()
}
