package uni.UNI9B1BC45.model

/**
 * App settings from app/define: the explore layer's GeoJSON address, the Baidu map key and the
 * customer-service auto reply.
 */
data class Str(
    val geojsonUrl: String,
    val bdMapKey: String,
    val customerAiAuto: String
)
