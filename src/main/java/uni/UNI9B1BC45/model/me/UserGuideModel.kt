/*
 * Wraps a result code, a message and a guide data object in one immutable record.
 */
package uni.UNI9B1BC45.model.me

data class UserGuideModel(
    val code: Int,
    val data: UserGuideModelData,
    val msg: String
)
