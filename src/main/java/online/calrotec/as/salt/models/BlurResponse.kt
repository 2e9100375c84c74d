/*
 * Response with a url and a list of integers called size, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class BlurResponse(
    val url: String,
    val size: List<Int>
) : BaseResponse()
