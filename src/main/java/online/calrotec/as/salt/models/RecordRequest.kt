/*
 * Carries one nullable error message string, so null is a valid value.
 */
package online.calrotec.`as`.salt.models

data class RecordRequest(
    val error_msg: String? // 补充参数字段
)
