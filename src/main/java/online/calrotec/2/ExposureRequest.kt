package online.calrotec.`2`

/**
 * Empty lists and duplicate ids are kept exactly as passed in.
 */
data class ExposureRequest(
        val model_ids:List<Int>
)
