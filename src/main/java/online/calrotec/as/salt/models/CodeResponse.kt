/*
 * Extends BaseResponse with an integer code, unlike the string code in CodeStateResponse.
 */
package online.calrotec.`as`.salt.models

data  class CodeResponse(
    val code:Int,

):BaseResponse()
