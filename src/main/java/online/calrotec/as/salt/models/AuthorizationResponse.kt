/*
 * Response pairing an authorization string with a user id, extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

data class AuthorizationResponse(
    val authorization: String,
    val user_id: String
) : BaseResponse()
