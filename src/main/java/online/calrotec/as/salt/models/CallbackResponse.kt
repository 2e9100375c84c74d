/*
 * Response giving an order id together with its state, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class CallbackResponse(
    val order_id: String,
    val state: String
) : BaseResponse()
