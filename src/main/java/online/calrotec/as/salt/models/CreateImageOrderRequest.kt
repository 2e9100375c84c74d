/*
 * Request data carrying a list of integer photo_ids in one call.
 */
package online.calrotec.`as`.salt.models

data class CreateImageOrderRequest(
    val photo_ids: List<Int>
)
