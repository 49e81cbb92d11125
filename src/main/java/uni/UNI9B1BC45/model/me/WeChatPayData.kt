/*
 * Groups the fields of a WeChat Pay request. Only expire and timestamp are Int.
 */
package uni.UNI9B1BC45.model.me

/**
 * Backticks let one property be named package, which is a Kotlin keyword.
 */
data class WeChatPayData(
    val appid: String,
    val expire: Int,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val tradeId: String
)
