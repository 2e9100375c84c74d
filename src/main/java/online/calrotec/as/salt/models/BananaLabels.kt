/*
 * Wraps a list of BananaBean entries in a single labels field.
 */
package online.calrotec.`as`.salt.models

data class BananaLabels(
    val labels: List<BananaBean>
)
