/*
 * Extends BaseResponse with a list of PhotoParams2 and a message, both nullable, so callers must
 * null-check.
 */
package online.calrotec.`as`.salt.models

data class CartoonAvatarResultResponse(
    val photo_params:List<PhotoParams2>?,
    val message:String?,
):BaseResponse()
