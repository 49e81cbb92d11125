/*
 * Holds a title and address plus xPos and yPos as strings.
 */
package uni.UNI9B1BC45.model

data class Result(
    val address: String,
    val title: String,
    val xPos: String,
    val yPos: String
)
