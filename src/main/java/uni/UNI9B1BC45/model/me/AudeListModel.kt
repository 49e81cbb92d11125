package uni.UNI9B1BC45.model.me

/**
 * Envelope of the withdrawal list.
 */
data class AudeListModel(
    val code: Int,
    val `data`: AudeListData,
    val msg: String
)
