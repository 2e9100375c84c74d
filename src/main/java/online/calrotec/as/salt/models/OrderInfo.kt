/*
 * Serializable order entry with every OrderBean field plus an integer create_time and an optional
 * AiIdPhoto, so list items carry creation and AI photo data.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class OrderInfo(
    val order_id:String,
    val image_url:String,
    val create_time:Int,
    val crop_params:CropParams?,
    val size:List<Int>,
    val definition:String?,
    val file_size:Int,
    val ultra_hd_image_file_size:Int?,
    val ai_idphoto:AiIdPhoto?,
): Serializable
