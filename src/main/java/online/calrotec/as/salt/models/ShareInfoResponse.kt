/*
 * Data class of six share text fields, built on BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class ShareInfoResponse(
    val name: String,
    val type: String,
    val url: String,
    val title: String,
    val content: String,
    val image_url: String
) : BaseResponse()
