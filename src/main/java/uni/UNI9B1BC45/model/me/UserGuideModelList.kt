/*
 * An immutable guide entry that nests a list of Children values beside its text and integer
 * fields.
 */
package uni.UNI9B1BC45.model.me

data class UserGuideModelList(
    val children: List<Children>,
    val content: String,
    val createTime: String,
    val fid: Int,
    val fpath: String,
    val id: Int,
    val link: String,
    val sort: Int,
    val title: String,
    val type: Int
)
