/*
 * Uses capitalized property names, and holds XPos and YPos as Double rather than String.
 */
package uni.UNI9B1BC45.model

data class SearchVRData(
    val Content: String,
    val DelFlag: Int,
    val Thumb: String,
    val Title: String,
    val Type: Int,
    val Vid: Int,
    val XPos: Double,
    val YPos: Double
)
