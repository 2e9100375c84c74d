/*
 * Response type extending BaseResponse with an optional Params payload.
 */
package online.calrotec.`as`.salt.models

data class WormResponse(
    val params: Params?
) : BaseResponse()
