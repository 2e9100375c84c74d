package online.calrotec.`2`

/**
 * Two Params instances are equal exactly when their code strings are equal.
 */
data class Params(
    val code: String
)
