/*
 * Holds one entry's fields as plain values. title defaults to empty when it is omitted.
 */
package uni.UNI9B1BC45.model

data class CollectionDataList(
    val address: String,
    val createTime: String,
    val desc: String,
    val id: Int,
    val layer: Int,
    val title: String = "",
    val type: Int,
    val uid: Int,
    val xPos: String,
    val yPos: String
)
