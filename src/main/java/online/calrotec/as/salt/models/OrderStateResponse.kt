/*
 * Immutable value holding an order's integer paid price and its state string, extending
 * BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class OrderStateResponse(
    val paid_price: Int,
    val state: String
) : BaseResponse()
