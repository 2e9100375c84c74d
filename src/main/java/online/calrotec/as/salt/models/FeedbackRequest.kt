/*
 * Combines free-text content with a FeedbackInfo naming the image and category.
 */
package online.calrotec.`as`.salt.models

data class FeedbackRequest(val content:String,val info:FeedbackInfo)
