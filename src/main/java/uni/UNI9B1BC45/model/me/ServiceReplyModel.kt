/*
 * Wraps a result code, a message and a reply page whose data field is never null.
 */
package uni.UNI9B1BC45.model.me

data class ServiceReplyModel(
    val code: Int,
    val data: ServiceReplyData,
    val msg: String
)
