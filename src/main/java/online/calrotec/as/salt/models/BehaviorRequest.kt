/*
 * Request with a scene, an integer key and an optional value that defaults to null.
 */
package online.calrotec.`as`.salt.models

data class BehaviorRequest(
    val scene: String,
    val key: Int,
    val value: Int?=null
)
