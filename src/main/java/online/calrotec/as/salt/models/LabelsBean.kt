/*
 * Label with name, URL and string id, plus mutable selected and disabled flags defaulting to
 * false.
 */
package online.calrotec.`as`.salt.models

data class LabelsBean(
    val label_name: String,
    val url: String,
    val label_id: String,
    var selected: Boolean = false,
    var disabled: Boolean = false
)
