package online.calrotec.`as`.salt.models

/**
 * 小孩的卡通列表
 */
data class CategorysChild(
    val label:CartoonsBean
)
