/*
 * Holds image URLs and a size list; selected and exposed are mutable and start false.
 */
package online.calrotec.`as`.salt.models

data class ModelBeanNew(
    val url: String,
    val encryption_url: String,
    val size: MutableList<Int>,
    var selected:Boolean = false,
    var exposed:Boolean = false,
    var distinct_url: String,
    var label_id: Int
)
