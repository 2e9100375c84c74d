/*
 * Pairs an image_id with a model_id, both plain non-null integers.
 */
package online.calrotec.`as`.salt.models

data class MakeBananaRequest(
    val image_id: Int,
    val model_id: Int
)
