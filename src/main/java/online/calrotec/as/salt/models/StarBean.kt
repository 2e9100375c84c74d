/*
 * Entry keyed by a string, with four nullable model groups; selected is its only mutable field.
 */
package online.calrotec.`as`.salt.models

data class StarBean(
    val key: String,
    val banana_models: BananaModels?,
    val ai_beauty_models: AiBeautyModels?,
    val cartoon_models: CartoonModels?,
    val normal_models: NormalModels?,
    var selected: Boolean,
)
