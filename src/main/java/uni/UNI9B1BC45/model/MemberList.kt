/*
 * Holds one membership list entry with prices, sort order and flags; isCheck and isMax are vars
 * defaulting to false.
 */
package uni.UNI9B1BC45.model

data class MemberList(
    val createTime: String,
    val id: Int,
    val iosProductId: String,
    val originalPrice: Int,
    val price: Int,
    val sort: Int,
    val title: String,
    val type: Int,
    var isCheck: Boolean = false,
    var isMax: Boolean = false,
    val signId: Int,
    val isDiscount: Int,
    val isTop: Int
)
