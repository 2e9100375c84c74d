/*
 * Response value holding fre and remaining_times integers on top of BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class ExchangeResponse(
        val fre: Int,
        val remaining_times:Int):BaseResponse(){
}
