/*
 * Response with order_id, integer paid_fee and product_id, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class GoogleResponse(val order_id:String,val  paid_fee:Int,val  product_id:String):BaseResponse()
