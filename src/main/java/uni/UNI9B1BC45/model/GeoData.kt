/*
 * Middle layer linking GeoJsonModel to GeoChildData, with its own type string.
 */
package uni.UNI9B1BC45.model

data class GeoData(
    val `data`: GeoChildData,
    val type: String
)
