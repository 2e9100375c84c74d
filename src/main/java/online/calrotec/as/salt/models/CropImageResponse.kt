/*
 * Crop result giving an image_url and a size list, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class CropImageResponse(
        val image_url: String,
        val size: List<Int>
) : BaseResponse()
