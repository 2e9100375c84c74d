/*
 * BaseResponse subclass with two integer counts: paid photos and remaining times.
 */
package online.calrotec.`as`.salt.models

data class UserInfoResponse(
    val paid_photo_num: Int,
    val remaining_times: Int
) : BaseResponse()
