/*
 * Pairs a URL with a model id; isSpecialItem is mutable and defaults to false.
 */
package online.calrotec.`as`.salt.models

data class HomeModel(
    val url: String,
    val model_id: Int,
    var isSpecialItem: Boolean = false
)
