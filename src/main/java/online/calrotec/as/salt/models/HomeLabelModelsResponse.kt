/*
 * Carries label models in male, female and child lists, with a nullable string-keyed model map and
 * a version.
 */
package online.calrotec.`as`.salt.models

data class HomeLabelModelsResponse(
    val code: Int,
    val model_url_host: String,
    val models: Map<String, ModelBeanNew>?,
    val male: List<LabelModel>,
    val female: List<LabelModel>,
    val child: List<LabelModel>,
    val model_version: String,
) : BaseResponse()
