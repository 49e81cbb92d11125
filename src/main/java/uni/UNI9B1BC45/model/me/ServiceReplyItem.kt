/*
 * Describes one reply entry; every field is nullable, so each read needs a null check or a
 * default.
 */
package uni.UNI9B1BC45.model.me

data class ServiceReplyItem(
    val content: String?,
    val createTime: String?,
    val id: Int?,
    val keyword: String?,
    val type: Int?
)
