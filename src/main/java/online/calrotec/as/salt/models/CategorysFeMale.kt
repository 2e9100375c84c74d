package online.calrotec.`as`.salt.models

/**
 * 女人的卡通列表
 */
data class CategorysFeMale (
    val label:CartoonsBean
)
