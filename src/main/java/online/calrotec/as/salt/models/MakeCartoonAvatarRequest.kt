/*
 * A request body pairing an image id with a style id; both Ints are required.
 */
package online.calrotec.`as`.salt.models

data class MakeCartoonAvatarRequest(val image_id: Int, val style_id: Int)
