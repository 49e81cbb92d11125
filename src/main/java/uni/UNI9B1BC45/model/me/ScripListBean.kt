package uni.UNI9B1BC45.model.me

/**
 * Response wrapper: code and msg accompany a ScripListData payload.
 */
data class ScripListBean(
    val code: Int,
    val data: ScripListData,
    val msg: String
)
