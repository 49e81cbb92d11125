package uni.UNI9B1BC45.model

/**
 * One row of ExampleAdapter.
 */
data class SpecificExample(
    val label: String,
    val description: String
)
