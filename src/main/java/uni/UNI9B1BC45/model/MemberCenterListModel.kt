/*
 * Wraps a member list response: status code, MemberListData payload and message.
 */
package uni.UNI9B1BC45.model

data class MemberCenterListModel(
    val code: Int,
    val data: MemberListData,
    val msg: String
)
