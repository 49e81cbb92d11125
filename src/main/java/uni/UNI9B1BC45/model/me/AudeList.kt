package uni.UNI9B1BC45.model.me

/**
 * One withdrawal: state 1 is under review, 2 approved, anything else rejected.
 */
data class AudeList(
    val createTime: String,
    val moneyStr: String,
    val state: Int
)
