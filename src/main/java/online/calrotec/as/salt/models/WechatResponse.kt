/*
 * BaseResponse subclass pairing WechatParams with an integer paid fee and an order id string.
 */
package online.calrotec.`as`.salt.models

data class WechatResponse(
    val pay_params: WechatParams,
    val paid_fee: Int,
    val order_id: String
) : BaseResponse()
