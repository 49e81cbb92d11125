/*
 * Wraps a CollectionData payload together with an integer code and a message.
 */
package uni.UNI9B1BC45.model

data class CollectionModel(
    val code: Int,
    val data: CollectionData,
    val msg: String
)
