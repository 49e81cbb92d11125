/*
 * Pairs a count with a list of reply items; the count is stored separately and need not match
 * list.size.
 */
package uni.UNI9B1BC45.model.me

data class ServiceReplyData(
    val count: Int,
    val list: List<ServiceReplyItem>
)
