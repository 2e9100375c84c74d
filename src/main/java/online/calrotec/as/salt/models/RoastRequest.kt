/*
 * Holds the roast content and its usage scene, both required non-null strings.
 */
package online.calrotec.`as`.salt.models

data class RoastRequest(
    val content: String,// 吐槽的内容
    val scene: String    // 使用场景
)
