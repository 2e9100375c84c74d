package online.calrotec.`as`.salt.models

/**
 * The body of an HTTP 550 answer, shown in ErrorDialog.
 */
data class ErrorMsg(
    val title: String?,
    val message: String?,
    val button_name: String?
)
