/*
 * Immutable request value that carries a single code string.
 */
package online.calrotec.`as`.salt.models

data class ExchangeRequest(val code:String){
}
