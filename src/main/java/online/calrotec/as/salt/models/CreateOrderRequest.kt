/*
 * Request data carrying a single integer photo_id; instances are immutable value objects.
 */
package online.calrotec.`as`.salt.models

data class CreateOrderRequest(
    val photo_id: Int
)
