/*
 * Wraps a list of CartoonBean entries and is used as the label of the child, female and male
 * category classes.
 */
package online.calrotec.`as`.salt.models

data class CartoonsBean(
    val models:List<CartoonBean>
)
