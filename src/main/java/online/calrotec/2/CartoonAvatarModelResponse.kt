package online.calrotec.`2`

/**
 * All three category groups are required, non-null properties of the response.
 */
data class CartoonAvatarModelResponse(
    val male: CategorysMale,
    val female: CategorysFeMale,
    val child: CategorysChild
) : BaseResponse()
