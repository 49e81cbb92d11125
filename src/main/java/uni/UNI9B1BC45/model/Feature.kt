/*
 * Pairs a Geometry with its Properties, tagged by a type string.
 */
package uni.UNI9B1BC45.model

data class Feature(
    val geometry: Geometry,
    val properties: Properties,
    val type: String
)
