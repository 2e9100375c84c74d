/*
 * Wraps a single message string as a BaseResponse subtype.
 */
package online.calrotec.`as`.salt.models

data class MessageResponse(val message: String): BaseResponse()
