/*
 * Extends BaseResponse with a single non-null task_id held as a string.
 */
package online.calrotec.`as`.salt.models

data class TaskIdResponse(
    val task_id: String
) : BaseResponse()
