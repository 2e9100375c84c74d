/*
 * Immutable bundle of boolean flags, a service time string, an integer threshold and id lists,
 * extending BaseResponse.
 */
package online.calrotec.`as`.salt.models

/**
 * Only photo_ids and ai_idphoto are nullable, so callers must null-check those two before use.
 */
data class ParamsResponse(
    val service_time: String,
    val score_threshold_value: Int,
    val view_more_photo: Boolean,
    val local_face_detection: Boolean,
    val magnify_review: Boolean,
    val label_switch: Boolean,
    val blackboard_show: Boolean,
    val home_page_revision_231101: Boolean,
    val price_231115: Boolean,
    val photo_ids: List<Int>?,
    val show_all_labels: Boolean,
    val ai_idphoto: String?,
    val ai_idphoto_label_ids: List<Int>
) : BaseResponse()
