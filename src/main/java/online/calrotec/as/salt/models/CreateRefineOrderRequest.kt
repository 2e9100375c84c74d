/*
 * Request data carrying one integer photo_id; the trailing comma is legal Kotlin.
 */
package online.calrotec.`as`.salt.models

data class CreateRefineOrderRequest(
    val photo_id: Int,
)
