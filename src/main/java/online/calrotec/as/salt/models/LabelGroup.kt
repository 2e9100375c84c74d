/*
 * Groups LabelsBean items under a name, with a flag for multiple choice.
 */
package online.calrotec.`as`.salt.models

data class LabelGroup(
    var group_name: String,
    var multiple_choice: Boolean,
    val labels: List<LabelsBean>
)
