/*
 * Label with an id, a show flag and model ids, plus mutable name and two selection flags
 * defaulting to false.
 */
package online.calrotec.`as`.salt.models

data class LabelBeanNew(
    var label_name: String,
    val label_id: Int,
    val is_show: Boolean,
    val models: List<Int>,
    var selected: Boolean = false,
    var label_selected: Boolean = false,
    val hot_tips: String? = null
)
