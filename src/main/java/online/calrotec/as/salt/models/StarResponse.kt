/*
 * BaseResponse subclass whose only own field wraps the StarModelBean groups.
 */
package online.calrotec.`as`.salt.models

data class StarResponse(val models: StarModelBean) : BaseResponse()
