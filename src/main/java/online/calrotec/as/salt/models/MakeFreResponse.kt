/*
 * A BaseResponse subclass carrying an Int count and a can_make Boolean flag.
 */
package online.calrotec.`as`.salt.models

data class MakeFreResponse(
    val make_num: Int,
    val can_make: Boolean
) : BaseResponse()
