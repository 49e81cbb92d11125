/*
 * Describes one video point with its media strings, text, ids, sort value and position.
 */
package uni.UNI9B1BC45.model

data class VideoPointList(
    val cate: Int,
    val content: String,
    val cover: String,
    val createTime: String,
    val icon: String,
    val id: Int,
    val sort: Int,
    val thumb: String,
    val title: String,
    val type: Int,
    val uid: Int,
    val video: String,
    val xPos: String,
    val yPos: String
)
