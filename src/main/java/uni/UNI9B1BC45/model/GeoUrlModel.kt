/*
 * Same code, data and msg layout as GeoJsonModel, carrying GeoUrlData.
 */
package uni.UNI9B1BC45.model

data class GeoUrlModel(
    val code: Int,
    val `data`: GeoUrlData,
    val msg: String
)
