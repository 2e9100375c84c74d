/*
 * Names a category and gives one image URL for each of its two display states.
 */
package online.calrotec.`as`.salt.models

data class CategoryBean (
    val name:String,
    val activate_url:String,//激活状态图
    val ordinary_url:String//未激活状态图
)
