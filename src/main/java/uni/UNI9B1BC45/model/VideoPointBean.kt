/*
 * Wraps one VideoPointData payload with a status code and message.
 */
package uni.UNI9B1BC45.model

data class VideoPointBean(
    val code: Int,
    val data: VideoPointData,
    val msg: String
)
