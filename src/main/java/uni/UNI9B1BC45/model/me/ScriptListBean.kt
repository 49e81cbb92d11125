package uni.UNI9B1BC45.model.me

/**
 * Response wrapper: code and msg accompany a ScriptListData payload.
 */
data class ScriptListBean(
    val code: Int,
    val data: ScriptListData,
    val msg: String
)
