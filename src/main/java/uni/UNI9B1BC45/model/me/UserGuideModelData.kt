/*
 * Holds a count beside a list of UserGuideModelList entries.
 */
package uni.UNI9B1BC45.model.me

data class UserGuideModelData(
    val count: Int,
    val list: List<UserGuideModelList>
)
