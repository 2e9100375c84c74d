/*
 * Serializable pair of a task id and its handling state.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class AiIdPhoto(
    val handle_state: String,
    val task_id: String
) : Serializable
