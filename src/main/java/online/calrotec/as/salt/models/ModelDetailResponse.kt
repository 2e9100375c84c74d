/*
 * Gives a URL and a model id that may be null.
 */
package online.calrotec.`as`.salt.models

data class ModelDetailResponse(val url: String, val model_id: Int?): BaseResponse()
