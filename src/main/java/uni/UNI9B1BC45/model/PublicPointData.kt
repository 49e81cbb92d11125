/*
 * Holds a count alongside a list of PublicPointListData entries.
 */
package uni.UNI9B1BC45.model

data class PublicPointData(
    val count: Int,
    val list: List<PublicPointListData>
)
