/*
 * Serializable record of three strings: a state, a sex and a group.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class AvaterBlur(

    val state:String,

    val sex: String,

    val group: String
):Serializable
