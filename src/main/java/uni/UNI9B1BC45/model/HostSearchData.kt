/*
 * Pairs a count with a list of entries, and nothing checks the count against the list size.
 */
package uni.UNI9B1BC45.model

data class HostSearchData(
    val count: Int,
    val list: List<HostSearchListBean>
)
