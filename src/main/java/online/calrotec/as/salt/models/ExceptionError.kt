package online.calrotec.`as`.salt.models

/**
 * The JSON body of a failed request: {"error": "..."}.
 */
data class ExceptionError(val error: String?)
