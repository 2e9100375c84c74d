/*
 * Named, colored set of LabelBeanNew labels whose name and color can be reassigned.
 */
package online.calrotec.`as`.salt.models

data class LabelModel(
    var name: String,
    var color: String,
    val labels: List<LabelBeanNew>
)
