/*
 * Wraps a list of CartoonBean entries, the same shape as CartoonsBean.
 */
package online.calrotec.`as`.salt.models

data class CartoonModels(
    val models:List<CartoonBean>
)
