package uni.UNI9B1BC45.model

/**
 * Profile of the logged-in user, keys in lower case. isMember is 1 for a member; fmtTime is the
 * membership end date.
 */
data class UserInfoModelData(
    val uid: Int,
    val token: String,
    val name: String,
    val tel: String,
    val avatar: String,
    val sex: Int,
    val isMember: Int,
    val fmtTime: String,
    val inviteCode: String,
    val inviterTheCode: String,
    val roleId: Int,
    val isShowCommission: Int
)
