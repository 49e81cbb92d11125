/*
 * One entry with id, title, createTime, and xPos/yPos kept as strings.
 */
package uni.UNI9B1BC45.model

data class PublicPointListData(
    val createTime: String,
    val id: Int,
    val title: String,
    val xPos: String,
    val yPos: String
)
