/*
 * Holds a put URL, a preview URL and an integer image id; unlike its neighbours, it does not
 * extend BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class UploadInfoResponse(
    val put_url: String,
    val preview_url: String,
    val image_id: Int,
)
