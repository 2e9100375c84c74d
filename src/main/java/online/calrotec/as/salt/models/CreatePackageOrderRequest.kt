/*
 * Every field is optional and nullable; omitted ones are null, except auto_save, which defaults to
 * true.
 */
package online.calrotec.`as`.salt.models

data class CreatePackageOrderRequest(
    val photo_num: Int? = null,
    val photo_ids: List<Int>? = null,
    val gradient_price: Boolean? = null,
    val auto_save: Boolean ?= true ,
)
