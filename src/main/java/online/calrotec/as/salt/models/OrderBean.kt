/*
 * Serializable order record with an image URL, optional crop parameters, a size list and file
 * sizes, where ultra_hd_image_file_size may be null.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class OrderBean(
    val order_id:String,
    val image_url:String,
    val crop_params:CropParams?,
    val size:List<Int>,
    val definition:String?,
    val file_size:Int,
    val ultra_hd_image_file_size:Int?,
): Serializable
