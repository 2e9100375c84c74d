package online.calrotec.`as`.salt.models

/**
 * 男人的卡通列表
 */
data class CategorysMale (
    val label:CartoonsBean
)
