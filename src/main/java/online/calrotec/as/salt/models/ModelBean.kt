/*
 * Names a category by name and key; model_num defaults to 0.
 */
package online.calrotec.`as`.salt.models

data class ModelBean(
    val category_name: String,
    val category_key: String,
    val model_num: Int = 0,
)
