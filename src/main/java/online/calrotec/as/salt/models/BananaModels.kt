/*
 * Wraps a list of BananaBean entries in a single models field.
 */
package online.calrotec.`as`.salt.models

data class BananaModels(
    val models: List<BananaBean>
)
