/*
 * Same fields as HalfBodyHeadParams, but kept as a separate Serializable type.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class HeadParams(
        val top: Int,
        val left: Int,
        val size:List<Int>
):Serializable
