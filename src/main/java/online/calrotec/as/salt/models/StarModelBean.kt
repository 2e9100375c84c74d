/*
 * Groups StarBean lists into male, female and child sets for StarResponse.
 */
package online.calrotec.`as`.salt.models

data class StarModelBean(
    val male: List<StarBean>,
    val female: List<StarBean>,
    val child: List<StarBean>
)
