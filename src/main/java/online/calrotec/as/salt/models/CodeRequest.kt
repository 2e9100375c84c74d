/*
 * Wraps one code as text, while CodeResponse carries its code as an Int.
 */
package online.calrotec.`as`.salt.models

data class CodeRequest(
    val code:String
)
