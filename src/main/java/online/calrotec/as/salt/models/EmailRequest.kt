/*
 * Wraps a single email string as a request model.
 */
package online.calrotec.`as`.salt.models

data class EmailRequest(val email: String)
