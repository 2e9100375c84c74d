/*
 * Extends BaseResponse with a non-null PhotoParams2 and a message that may be null.
 */
package online.calrotec.`as`.salt.models

data class BananaResultResponse(
    val photo_params: PhotoParams2,
    val message: String?
): BaseResponse()
