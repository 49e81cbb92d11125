/*
 * Pairs a count with a list of CollectionDataList entries.
 */
package uni.UNI9B1BC45.model

data class CollectionData(
    val count: Int,
    val list: List<CollectionDataList>
)
