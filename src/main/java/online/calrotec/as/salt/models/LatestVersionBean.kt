/*
 * Holds four required String fields: date, description, download URL and version.
 */
package online.calrotec.`as`.salt.models

data class LatestVersionBean(
    val date: String,
    val description: String,
    val download_url: String,
    val version: String,
)
