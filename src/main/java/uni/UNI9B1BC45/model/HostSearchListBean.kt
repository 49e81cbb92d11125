/*
 * One entry with a query string, an integer id, an integer country value and a creation time kept
 * as text.
 */
package uni.UNI9B1BC45.model

data class HostSearchListBean(
    val country: Int,
    val createTime: String,
    val id: Int,
    val query: String
)
