/*
 * Pairs a numeric code and message with a list of SearchVRData entries.
 */
package uni.UNI9B1BC45.model

data class SearchVRModel(
    val code: Int,
    val `data`: List<SearchVRData>,
    val msg: String
)
