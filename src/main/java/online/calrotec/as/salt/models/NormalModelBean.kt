/*
 * Holds one model entry: a numeric id paired with a URL string.
 */
package online.calrotec.`as`.salt.models

data class NormalModelBean(
    val model_id:Int,
    val model_url:String,
)
