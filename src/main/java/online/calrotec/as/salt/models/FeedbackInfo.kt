/*
 * Pairs an integer image_id with a category_key string, nested inside FeedbackRequest.
 */
package online.calrotec.`as`.salt.models

data class FeedbackInfo(val image_id: Int,
                        val category_key:String)
