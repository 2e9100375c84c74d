/*
 * Extends BaseResponse with a single required boolean result flag.
 */
package online.calrotec.`as`.salt.models

data class ResResponse(
    val res: Boolean
) : BaseResponse()
