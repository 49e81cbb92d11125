/*
 * Wraps a VRPointData payload with an integer code and a msg string.
 */
package uni.UNI9B1BC45.model.me

data class VRPointBean(
    val code: Int,
    val data: VRPointData,
    val msg: String
)
