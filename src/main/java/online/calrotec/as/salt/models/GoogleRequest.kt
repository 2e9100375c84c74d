/*
 * Immutable request value holding the trade_number, product_id and sign strings.
 */
package online.calrotec.`as`.salt.models

data class GoogleRequest(val trade_number:String,
                         val product_id:String,
                         val sign:String)
