/*
 * Wraps price_list; data-class equality compares its elements in list order.
 */
package online.calrotec.`as`.salt.models

data class GradientPrice(val price_list:List<Int>){
}
