/*
 * Serializable holder of two integers and an integer list, passable through Java serialization.
 */
package online.calrotec.`2`.`as`.salt.models

import java.io.Serializable

data class WholeBodyHeadParams(
    val right: Int,
    val left: Int,
    val size: List<Int>
) : Serializable
