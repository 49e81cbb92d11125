package uni.UNI9B1BC45.model.me

/**
 * Envelope of the sticker list.
 */
data class ChartletListModel(
    val code: Int,
    val `data`: ChartletListData,
    val msg: String
)
