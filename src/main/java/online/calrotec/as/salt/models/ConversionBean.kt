/*
 * Holds a money amount as an Int, along with a code string and a status string.
 */
package online.calrotec.`as`.salt.models

data class ConversionBean(
        val money:Int,
        val code:String,
        val status:String
)
