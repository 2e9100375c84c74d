/*
 * Groups three non-null BananaLabels sets, one each for male, female and child.
 */
package online.calrotec.`as`.salt.models

data class BananaModelBean (
    val male: BananaLabels,
    val female: BananaLabels,
    val child: BananaLabels
)
