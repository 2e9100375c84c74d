package online.calrotec.`2`

/**
 * Several photos per request; nothing here rejects an empty or duplicated list.
 */
data class CreateImageOrderRequest(
    val photo_ids: List<Int>
)
