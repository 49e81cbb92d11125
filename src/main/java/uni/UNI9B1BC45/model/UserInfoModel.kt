package uni.UNI9B1BC45.model

/**
 * Envelope of user/getUserInfo; the payload holds the profile and membership fields.
 */
data class UserInfoModel(
    val code: Int,
    val `data`: UserInfoModelData,
    val msg: String
)
