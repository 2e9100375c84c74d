/*
 * Only image_id is required; info, labels and category_key default to null when omitted.
 */
package online.calrotec.`as`.salt.models

data class MakePhotoRequest(
    val image_id: Int,
    val info: ScoreInfo? = null,
    val labels: LabelsInfo? = null,
    val category_key: String? = null
)
