/*
 * Request data with string order_id and integer file_size, as CreateHdImageOrderRequest.
 */
package online.calrotec.`as`.salt.models

data class CreateHdOrderRequest(
    val order_id: String,
    val file_size: Int
)
