/*
 * One entry: a Detail plus distance and coordinates as Strings, and an integer isOnline.
 */
package uni.UNI9B1BC45.model.me

data class NearbyListDetailData(
    val detail: Detail,
    val dist: String,
    val isOnline: Int,
    val lat: String,
    val lng: String
)
