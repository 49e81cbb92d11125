/*
 * Outermost wrapper: an Int code and String msg around GeoData.
 */
package uni.UNI9B1BC45.model

data class GeoJsonModel(
    val code: Int,
    val `data`: GeoData,
    val msg: String
)
