/*
 * Top and left offsets plus a size list, marked java.io.Serializable.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class HalfBodyHeadParams(
        val top:Int,
        val left:Int,
        val size:List<Int>):Serializable
