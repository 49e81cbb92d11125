/*
 * Pairs a count with a list of VRPointList records.
 */
package uni.UNI9B1BC45.model.me

data class VRPointData(
    val count: Int,
    val list: List<VRPointList>
)
