/*
 * Holds an integer count alongside a list of VideoPointList items.
 */
package uni.UNI9B1BC45.model

data class VideoPointData(
    val count: Int,
    val list: List<VideoPointList>
)
