/*
 * Response data for an order; discounts is nullable, so readers must handle null.
 */
package online.calrotec.`as`.salt.models

data class CreatePackageOrderResponse(
    val order_id: String, //订单id
    val paid_fee: Int, //本次交易支付的金额
    val fre: Int,
    val state: String,
    val discounts: DiscountsBean?,
) : BaseResponse()
