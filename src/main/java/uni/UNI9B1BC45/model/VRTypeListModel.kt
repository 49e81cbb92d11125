/*
 * Wraps a list of VRTypeListData entries with a status code and message.
 */
package uni.UNI9B1BC45.model

data class VRTypeListModel(
    val code: Int,
    val `data`: List<VRTypeListData>,
    val msg: String
)
