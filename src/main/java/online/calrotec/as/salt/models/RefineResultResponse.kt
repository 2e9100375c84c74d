/*
 * Extends BaseResponse with PhotoParams2 photo parameters and a message that may be null.
 */
package online.calrotec.`as`.salt.models

data class RefineResultResponse(
    val photo_params: PhotoParams2,
    val message: String?
) : BaseResponse()
