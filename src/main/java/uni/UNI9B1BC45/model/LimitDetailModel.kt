/*
 * Wraps one LimitData with an integer code and a message string.
 */
package uni.UNI9B1BC45.model

data class LimitDetailModel(
    val code: Int,
    val data: LimitData,
    val msg: String
)
