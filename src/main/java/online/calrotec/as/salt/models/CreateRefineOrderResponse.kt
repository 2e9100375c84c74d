/*
 * Response carrying order_id, paid_fee, fre, state and nullable discounts, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class CreateRefineOrderResponse(
        val order_id: String,
        val paid_fee: Int,
        val fre: Int,
        val state: String,
        val discounts: DiscountsBean?
) : BaseResponse()
