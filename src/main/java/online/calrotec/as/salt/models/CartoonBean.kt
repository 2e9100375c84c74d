/*
 * Pairs a style id with a result URL and an original URL, both strings.
 */
package online.calrotec.`as`.salt.models

data class CartoonBean(
    val style_id:Int,
    val result_url:String,
    val original_url:String
)
