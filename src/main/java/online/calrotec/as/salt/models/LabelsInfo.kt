/*
 * An optional Int-to-Int map, null by default, used as the labels field of MakePhotoRequest.
 */
package online.calrotec.`as`.salt.models

data class LabelsInfo(
    val dict_label_model_ids: Map<Int, Int>? = null
)
