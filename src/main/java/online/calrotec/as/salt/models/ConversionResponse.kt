/*
 * Response data holding an integer money amount with code and status strings.
 */
package online.calrotec.`as`.salt.models

data class ConversionResponse(
    val money: Int,
    val code: String,
    val status: String,

    ) : BaseResponse()
