/*
 * Immutable request body carrying a single payment id string.
 */
package online.calrotec.`as`.salt.models

data class PayPalRequest(
    val payment_id: String,
)
