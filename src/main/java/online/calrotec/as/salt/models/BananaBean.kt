/*
 * Pairs an integer model id with its URL string; Serializable allows Java serialization.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class BananaBean(
    val model_id: Int,
    val model_url: String
) : Serializable
