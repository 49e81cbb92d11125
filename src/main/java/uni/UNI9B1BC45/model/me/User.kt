/*
 * Holds a user's profile, counters and account values as one immutable record; all 26 fields are
 * non-null, so a Kotlin caller must supply every value to build it.
 */
package uni.UNI9B1BC45.model.me

/**
 * Time fields such as createTime and updateTime are plain strings, so no parsing happens here.
 */
data class User(
    val age: Int,
    val area: String,
    val avatar: String,
    val cover: String,
    val createTime: String,
    val delFlag: Int,
    val email: String,
    val flag: String,
    val follows: Int,
    val inviteCode: String,
    val inviterTheCode: String,
    val likes: Int,
    val memberExpire: String,
    val moneyFirstPer: Int,
    val moneySecondPer: Int,
    val name: String,
    val password: String,
    val roleId: Int,
    val sex: Int,
    val status: Int,
    val tel: String,
    val token: String,
    val uid: Int,
    val updateTime: String,
    val watches: Int,
    val weixin: String
)
