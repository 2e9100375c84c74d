/*
 * Returns a photo id with its state string and task id.
 */
package online.calrotec.`as`.salt.models

data class MakeRefineResponse(val photo_id: Int,
    val state: String,
    val task_id: String,) : BaseResponse()
