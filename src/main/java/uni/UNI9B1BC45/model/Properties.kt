/*
 * Holds a point's title, content, thumbnail and id, with string coordinates in BD-09, GCJ-02 and
 * WGS-84.
 */
package uni.UNI9B1BC45.model

data class Properties(
    val content: String,
    val latBd09: String,
    val latGcj02: String,
    val latWgs84: String,
    val lngBd09: String,
    val lngGcj02: String,
    val lngWgs84: String,
    val thumb: String,
    val title: String,
    val vid: Int,
    val xPos: String,
    val yPos: String
)
