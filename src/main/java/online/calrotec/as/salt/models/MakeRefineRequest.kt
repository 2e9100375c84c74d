/*
 * Pairs a model id and image id with an immediate-processing flag.
 */
package online.calrotec.`as`.salt.models

data class MakeRefineRequest(val model_id: Int, val image_id: Int,
    val immediate_processing: Boolean,)
