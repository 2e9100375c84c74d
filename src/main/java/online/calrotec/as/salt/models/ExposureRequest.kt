/*
 * Request value that carries a list of integer model_ids.
 */
package online.calrotec.`as`.salt.models

data class ExposureRequest(
        val model_ids:List<Int>
)
