/*
 * Wraps a NearbyListData payload with a numeric code and a message string.
 */
package uni.UNI9B1BC45.model.me

data class NearbyListModel(
    val code: Int,
    val data: NearbyListData,
    val msg: String
)
