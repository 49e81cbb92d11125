/*
 * Wraps the list of Result entries under a single result property.
 */
package uni.UNI9B1BC45.model

data class SearchMapModelData(
    val result: List<Result>
)
