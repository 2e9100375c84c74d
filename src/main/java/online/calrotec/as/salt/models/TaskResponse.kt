/*
 * BaseResponse subclass carrying just the identifier string of a task.
 */
package online.calrotec.`as`.salt.models

data class TaskResponse(val task_id: String) : BaseResponse()
