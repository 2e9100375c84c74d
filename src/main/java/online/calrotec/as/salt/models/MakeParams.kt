/*
 * Holds group and sex strings, and implements java.io.Serializable so instances can go through
 * Java serialization.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class MakeParams(
    val group: String, val sex: String
) : Serializable
