/*
 * Extends BaseResponse with a boolean state and the code as a string.
 */
package online.calrotec.`as`.salt.models

data class CodeStateResponse(
    val state:Boolean,
    val code:String
):BaseResponse()
