package online.calrotec.`as`.salt.models

/**
 * Common base of the server's responses; error carries the server's message on a failed request.
 */
open class BaseResponse {
    var error: String? = null
}
