/*
 * Holds a photo's numeric id and URL, and is Serializable so instances can be Java-serialized.
 */
package online.calrotec.`as`.salt.models

import java.io.Serializable

data class PhotosXXBean(
    val photo_id: Int,
    val url: String
) : Serializable
