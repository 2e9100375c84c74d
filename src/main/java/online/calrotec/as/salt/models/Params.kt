/*
 * Immutable wrapper around a single non-null string code.
 */
package online.calrotec.`as`.salt.models

data class Params(
    val code: String
)
