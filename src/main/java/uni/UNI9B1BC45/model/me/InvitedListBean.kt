/*
 * Top-level holder of an Int code, a msg string and a Data, which in turn carries the
 * InvitedListData entries.
 */
package uni.UNI9B1BC45.model.me

data class InvitedListBean (
    val code: Int,
    val data: Data,
    val msg: String
)
