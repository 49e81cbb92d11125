/*
 * Pairs a numeric code and message with one PublicPointData payload.
 */
package uni.UNI9B1BC45.model

data class PublicPointList(
    val code: Int,
    val `data`: PublicPointData,
    val msg: String
)
