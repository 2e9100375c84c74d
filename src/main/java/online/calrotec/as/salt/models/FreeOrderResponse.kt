/*
 * Response value that adds only an order_id string to BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class FreeOrderResponse(val order_id:String):BaseResponse()
