/*
 * The payload of the sticker list envelope, with one item per sticker image.
 */
package uni.UNI9B1BC45.model.me

data class ChartletListData(
    val list: List<ChartletListModelItem>
)
