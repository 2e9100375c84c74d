/*
 * Request data carrying one integer photo_id; the field is immutable.
 */
package online.calrotec.`as`.salt.models

data class CreateCartoonAvatarOrderRequest(
    val photo_id: Int
)
