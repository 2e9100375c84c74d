/*
 * Request naming a blur type, with optional photo and model ids that default to null.
 */
package online.calrotec.`as`.salt.models

data class BlurRequest(
    val photo_id: Int? = null,
    val model_id: Int? = null,
    val blur_type: String
)
