package payment

import online.calrotec.`as`.salt.ui.pay.PaymentResult

/** Where the payment callbacks find the screen waiting for a result; PayActivity sets it while it is open. */
object PayResultCallbackHolder {
    var callback: ((PaymentResult) -> Unit)? = null
}
