/*
 * Pairs original_amount with discount_amount; nested as nullable discounts in
 * CreateRefineOrderResponse.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class DiscountsBean(
        val original_amount: Int,
        val discount_amount: Int
) : Serializable
