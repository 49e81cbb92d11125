/*
 * Wraps a payment response as a numeric code, its WeChatPayData and a message.
 */
package uni.UNI9B1BC45.model.me

data class WeChatPayModel(
    val code: Int,
    val data: WeChatPayData,
    val msg: String
)
