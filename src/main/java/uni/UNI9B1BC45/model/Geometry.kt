/*
 * Holds a geometry as a type label and a list of Double coordinates.
 */
package uni.UNI9B1BC45.model

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
