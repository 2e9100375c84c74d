/*
 * A BaseResponse subclass holding label groups, String-keyed lists of LabelBean, an unchecked-icon
 * URL, a code and a version.
 */
package online.calrotec.`as`.salt.models

data class LabelsResponse(
    val labels: MutableList<LabelGroup>,
    val label_models: Map<String, MutableList<LabelBean>>,
    val unchecked_icon_url: String,

    val code: Int,
    val version: String
) : BaseResponse()
