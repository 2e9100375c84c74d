/*
 * Wraps a list of RefineBean entries in one data object.
 */
package online.calrotec.`as`.salt.models

data class AiBeautyModels(
    val models: List<RefineBean>
)
