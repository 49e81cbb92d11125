/*
 * Wraps one HostSearchData with an integer code and a message string.
 */
package uni.UNI9B1BC45.model

data class HostSearchModel(
    val code: Int,
    val data: HostSearchData,
    val msg: String
)
