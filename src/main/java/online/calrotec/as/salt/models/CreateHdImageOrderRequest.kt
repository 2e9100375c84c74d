/*
 * Request data pairing a string order_id with an integer file_size.
 */
package online.calrotec.`as`.salt.models

data class CreateHdImageOrderRequest(
    val order_id: String,
    val file_size: Int
)
