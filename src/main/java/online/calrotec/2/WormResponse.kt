/*
 * Adds a nullable params value on top of what BaseResponse carries.
 */
package online.calrotec.`as`.salt.models

data class WormResponse(
    val params: Params?
) : BaseResponse()
