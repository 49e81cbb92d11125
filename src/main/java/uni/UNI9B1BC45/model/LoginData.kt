/*
 * Bundles a Detail, a token string and an integer uid.
 */
package uni.UNI9B1BC45.model

data class LoginData(
    val detail: Detail,
    val token: String,
    val uid: Int
)
