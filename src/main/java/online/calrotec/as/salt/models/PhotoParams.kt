package online.calrotec.`as`.salt.models

/**
 * One made photo as a make task reports it; model_id and label_id are absent for some kinds.
 */
data class PhotoParams(
    val photo_id: Int,
    val url: String,
    val category_key: String,
    val size: List<Int>,
    val model_id: Int?,
    val label_id: Int?,
    val crop_params: CropParams?,
    val state: String?
)
