/*
 * Pairs an integer image_id with an integer model_id for cropping.
 */
package online.calrotec.`as`.salt.models

data class CropImageRequest(
        val image_id: Int,
        val model_id: Int
)
