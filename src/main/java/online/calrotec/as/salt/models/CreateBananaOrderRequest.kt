/*
 * Carries a single integer photo_id, so data class equality compares only that value.
 */
package online.calrotec.`as`.salt.models

data class CreateBananaOrderRequest(
    val photo_id: Int
)
