/*
 * Extends BaseResponse with the categorized model lists held in one RefineModelBean.
 */
package online.calrotec.`as`.salt.models

data class RefineModelResponse(
    val models: RefineModelBean
) : BaseResponse()
