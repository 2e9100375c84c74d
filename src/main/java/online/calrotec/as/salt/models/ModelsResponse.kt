/*
 * Bundles a mutable HomeModel list, a categorize list beside a single category string, a score
 * threshold and five boolean flags.
 */
package online.calrotec.`as`.salt.models

data class ModelsResponse(
    val models: MutableList<HomeModel>,
    val score_threshold_value: Int,
    val categorize: List<CategoryBean>,
    val category: String,
    val view_more_photo: Boolean,
    val local_face_detection: Boolean,
    val magnify_review: Boolean,
    val label_switch: Boolean,
    val blackboard_show: Boolean
) : BaseResponse()
