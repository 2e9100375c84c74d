/*
 * Serializable value holder for two integers and an integer list.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class WholeBodyHeadParams (
    val right : Int,
    val left : Int,
    val size : List<Int>
):Serializable
