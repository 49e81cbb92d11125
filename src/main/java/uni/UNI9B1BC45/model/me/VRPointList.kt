/*
 * Immutable record for one VR point, with address, text, thumb and ids.
 */
package uni.UNI9B1BC45.model.me

/**
 * Latitude and longitude are stored as strings, with one pair each for Bd09, Gcj02 and Wgs84.
 */
data class VRPointList(
    val address: String,
    val content: String,
    val createTime: String,
    val isUse: Int,
    val latBd09: String,
    val latGcj02: String,
    val latWgs84: String,
    val lngBd09: String,
    val lngGcj02: String,
    val lngWgs84: String,
    val thumb: String,
    val title: String,
    val type: Int,
    val uid: Int,
    val vid: Int,
    val xPos: String,
    val yPos: String
)
