/*
 * Pairs a numeric code and message with a plain string data value.
 */
package uni.UNI9B1BC45.model

data class RegisterModel(
    val code: Int,
    val `data`: String,
    val msg: String
)
