/*
 * Groups RefineLabels into separate male, female and child categories, each required.
 */
package online.calrotec.`as`.salt.models

data class RefineModelBean(
    val male: RefineLabels,
    val female: RefineLabels,
    val child: RefineLabels
)
