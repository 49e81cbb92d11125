/*
 * Pairs a numeric code and message with a UserInfoData payload.
 */
package uni.UNI9B1BC45.model

data class RegisterUserInfoModel(
    val code: Int,
    val `data`: UserInfoData,
    val msg: String
)
