/*
 * Wraps one total, held as a string rather than a number.
 */
package uni.UNI9B1BC45.model.me

data class Android(
    val total: String
)
