package online.calrotec.`2`

/**
 * The trailing comma after payment_id is valid Kotlin and adds no extra field.
 */
data class PayPalRequest(
    val payment_id: String,
)
