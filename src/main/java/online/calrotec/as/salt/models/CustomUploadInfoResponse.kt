/*
 * Holds put_url, review_url and model_key strings without extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class CustomUploadInfoResponse(val put_url: String, val review_url: String, val model_key: String)
