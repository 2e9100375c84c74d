/*
 * Wraps a non-null list of PersonalInfoItem entries, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class PersonalInfoResponse(
    val data: List<PersonalInfoItem>
) : BaseResponse()
