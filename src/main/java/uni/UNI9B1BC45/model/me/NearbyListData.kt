/*
 * Pairs an integer count with a non-null list of NearbyListDetailData entries.
 */
package uni.UNI9B1BC45.model.me

data class NearbyListData(
    val count: Int,
    val list: List<NearbyListDetailData>
)
