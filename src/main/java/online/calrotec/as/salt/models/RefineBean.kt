/*
 * Pairs a model id with its model URL, and is Serializable for Java object serialization.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class RefineBean(
    val model_id: Int,
    val model_url: String
) : Serializable
