/*
 * Pairs an Int image id with a String model key; both are required, with no defaults.
 */
package online.calrotec.`as`.salt.models

data class MakeCustomPhotoRequest(
    val image_id: Int,
    val model_key: String,
)
