/*
 * Serializable record of an extra cartoon-avatar item: photos, optional task id and make_params,
 * and a state string.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class OrderAdditionalCartoonAvatar(
    val photos:List<PhotosXXBean>,
    val task_id:String?,
    val make_params:MakeParams?,
    val state:String,
) : Serializable
