/*
 * Wraps a list of RefineBean entries; nothing here stops the list from being empty.
 */
package online.calrotec.`as`.salt.models

data class RefineLabels(
    val labels: List<RefineBean>
)
