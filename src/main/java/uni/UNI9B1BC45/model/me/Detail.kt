/*
 * Immutable record of twenty-seven non-null fields; being a data class, equality, hashing and copy
 * cover every field.
 */
package uni.UNI9B1BC45.model.me

/**
 * Time values such as createTime and memberExpire are held as plain Strings, so any parsing or
 * comparison happens outside this class.
 */
data class Detail (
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
    val loginNum: Int,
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
