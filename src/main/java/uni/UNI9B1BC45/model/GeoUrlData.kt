/*
 * Wraps a single Str value as the payload of GeoUrlModel.
 */
package uni.UNI9B1BC45.model

data class GeoUrlData(
    val str: Str
)
