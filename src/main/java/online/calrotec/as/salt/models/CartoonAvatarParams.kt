/*
 * Holds two integer prices: a single price and an order additional price.
 */
package online.calrotec.`as`.salt.models

data class CartoonAvatarParams(
    val single_price:Int,
    val order_additional_price:Int
)
