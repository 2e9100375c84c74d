package online.calrotec.`2`

/**
 * Wraps the RefineBean entries; nothing here prevents an empty list.
 */
data class AiBeautyModels(
    val models: List<RefineBean>
)
