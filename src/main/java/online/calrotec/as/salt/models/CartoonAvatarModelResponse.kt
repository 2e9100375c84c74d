/*
 * Response grouping male, female and child categories, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class CartoonAvatarModelResponse(
    val male: CategorysMale,
    val female: CategorysFeMale,
    val child: CategorysChild
) : BaseResponse()
