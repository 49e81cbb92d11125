/*
 * Wraps a login response: status code, LoginData payload and message.
 */
package uni.UNI9B1BC45.model

data class LoginModel(
    val code: Int,
    val data: LoginData,
    val msg: String
)
