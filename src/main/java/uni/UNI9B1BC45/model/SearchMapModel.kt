/*
 * Pairs a numeric code and message with a SearchMapModelData payload.
 */
package uni.UNI9B1BC45.model

data class SearchMapModel(
    val code: Int,
    val `data`: SearchMapModelData,
    val msg: String
)
