/*
 * Groups model entries under one label with its id, name and color string.
 */
package online.calrotec.`as`.salt.models

data class NormalModels(
    val label_id:Int,
    val label_name:String,
    val color:String,
    val models:List<NormalModelBean>,
)
