/*
 * Holds one list entry: flag, icon, id, title and a numeric type.
 */
package uni.UNI9B1BC45.model

data class VRTypeListData(
    val DelFlag: Int,
    val Icon: String,
    val Tid: Int,
    val Title: String,
    val Type: Int
)
