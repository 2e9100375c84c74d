/*
 * Request body naming a page; click_share defaults to false and may be null.
 */
package online.calrotec.`as`.salt.models

data class ShareRecordRequest(
    val page: String,
    val click_share: Boolean? = false
)
