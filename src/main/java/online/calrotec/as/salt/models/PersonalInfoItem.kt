/*
 * One entry with several descriptive strings and a non-null list of string values.
 */
package online.calrotec.`as`.salt.models

data class PersonalInfoItem(
    val collection_num: String,
    val name: String,
    val objective: String,
    val scene: String,
    val values: List<String>
)
