/*
 * Pairs a count with a list of MemberList entries.
 */
package uni.UNI9B1BC45.model

data class MemberListData(
    val count: Int,
    val list: List<MemberList>
)
