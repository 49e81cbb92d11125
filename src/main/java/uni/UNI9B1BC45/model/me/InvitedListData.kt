/*
 * Immutable record of 23 non-null properties: profile, contact, counters, invite codes and a
 * token. Times such as createTime and memberExpire stay unparsed Strings, and the data class
 * derives equality and copy from all of them.
 */
package uni.UNI9B1BC45.model.me

data class InvitedListData(
    val age: Int,
    val area: String,
    val avatar: String,
    val cover: String,
    val createTime: String,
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
    val roleId: Int,
    val sex: Int,
    val status: Int,
    val tel: String,
    val token: String,
    val uid: Int,
    val watches: Int,
    val weixin: String
)
