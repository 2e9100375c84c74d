package online.calrotec.`as`.salt.models

import java.io.Serializable

/**
 * A made photo of a banana, cartoon or refine task; passed between screens as an extra.
 */
data class PhotoParams2(
    val photo_id: Int,
    val url: String,
    val category_key: String,
    val size: List<Int>
) : Serializable
