/*
 * Extends BaseResponse with one non-null BananaModelBean held in models.
 */
package online.calrotec.`as`.salt.models

data class BananaModelResponse(
    val models: BananaModelBean
): BaseResponse()
