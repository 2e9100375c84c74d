/*
 * Response with payment parameters, paid fee and order id, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class AlipayResponse(
    val pay_params: String,
    val paid_fee: Int,
    val order_id: String
) : BaseResponse()
