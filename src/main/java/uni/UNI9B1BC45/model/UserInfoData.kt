package uni.UNI9B1BC45.model

/**
 * The new user's id and session token, as a registration returns them.
 */
data class UserInfoData(
    val uid: Int,
    val token: String
)
