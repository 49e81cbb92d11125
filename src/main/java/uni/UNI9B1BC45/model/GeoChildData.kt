/*
 * Holds a list of Feature records with a type string.
 */
package uni.UNI9B1BC45.model

data class GeoChildData(
    val features: List<Feature>,
    val type: String
)
