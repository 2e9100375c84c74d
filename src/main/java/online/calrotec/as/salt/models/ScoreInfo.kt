/*
 * Holds an optional score and score duration, both defaulting to null when omitted.
 */
package online.calrotec.`as`.salt.models

data class ScoreInfo(
    val score: Int? = null,
    val score_duration: Int? = null
)
