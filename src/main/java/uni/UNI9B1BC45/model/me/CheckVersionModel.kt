package uni.UNI9B1BC45.model.me

/**
 * Envelope of common/getVersion.
 */
data class CheckVersionModel(
    val code: Int,
    val `data`: CheckVersionData,
    val msg: String
)
