/*
 * Holds a task's id, age group, sex and mutable ModelBean list.
 */
package online.calrotec.`as`.salt.models

data class MakePhotoTaskResponse(
    val models: MutableList<ModelBean>,
    val task_id: String,
    val age_group: String,
    val sex:String
) : BaseResponse()
