/*
 * The payload of the withdrawal list envelope: the withdrawals in a list.
 */
package uni.UNI9B1BC45.model.me

data class AudeListData(
    val list: List<AudeList>
)
