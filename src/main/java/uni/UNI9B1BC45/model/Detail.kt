/*
 * Immutable record of twenty-eight constructor fields; as a data class it gets equals, hashCode,
 * copy and componentN functions over all of them.
 */
package uni.UNI9B1BC45.model

/**
 * Every field is non-null, and FootprintMap is typed Any, so callers must cast it before use.
 */
data class Detail(
    val Age: Int,
    val Area: String,
    val Avatar: String,
    val Cover: String,
    val DelFlag: Int,
    val Email: String,
    val Flag: String,
    val FmtTime: String,
    val Follows: Int,
    val FootprintMap: Any,
    val InviteCode: String,
    val InviterTheCode: String,
    val IsFollow: Int,
    val IsFriend: Int,
    val IsMember: Int,
    val IsShowCommission: Int,
    val Likes: Int,
    val MemberExpire: String,
    val Name: String,
    val Password: String,
    val RoleId: Int,
    val Sex: Int,
    val Tel: String,
    val Title: String,
    val Token: String,
    val Uid: Int,
    val Watches: Int,
    val WeiXin: String
)
