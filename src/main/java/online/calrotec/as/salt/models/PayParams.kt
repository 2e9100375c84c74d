/*
 * Immutable pair of a payment id string and an env string.
 */
package online.calrotec.`as`.salt.models

data class PayParams(
    val payment_id: String,
    val env: String
)
