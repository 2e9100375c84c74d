/*
 * A BaseResponse subclass whose four fields are all nullable, so callers must null-check each one.
 */
package online.calrotec.`as`.salt.models

data class MakePhotoResultResponse(
    val item_task_id: String?,
    val photo_params: PhotoParams?,
    val message: String?,
    val category_keys: CategoryKeys?
) : BaseResponse()
