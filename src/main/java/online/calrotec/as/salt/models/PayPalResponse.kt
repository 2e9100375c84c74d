/*
 * Pairs an order id and integer paid fee with nested PayParams, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class PayPalResponse(
    val order_id: String,
    val paid_fee: Int,
    val pay_params: PayParams
) : BaseResponse()
