package uni.UNI9B1BC45.model.me

/**
 * One sticker: the address of its image.
 */
data class ChartletListModelItem(
    val image: String
)
