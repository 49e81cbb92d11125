/*
 * Pairs an Int count with a list of InvitedListData; nothing here ties count to the list's size.
 */
package uni.UNI9B1BC45.model.me

data class Data (
    val count: Int,
    val list: List<InvitedListData>
)
