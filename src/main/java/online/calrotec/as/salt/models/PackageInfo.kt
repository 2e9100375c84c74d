/*
 * Immutable pair of an integer price and an integer photo count.
 */
package online.calrotec.`as`.salt.models

data class PackageInfo(
    val price: Int,
    val photo_num: Int
)
