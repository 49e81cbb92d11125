/*
 * Immutable record of eleven non-null fields; being a data class, it gets equals, hashCode, copy
 * and toString over all of them.
 */
package uni.UNI9B1BC45.model.me

data class Children (

    val content: String,
    val createTime: String,
    val delFlag: Int,
    val fid: Int,
    val fpath: String,
    val id: Int,
    val link: String,
    val sort: Int,
    val title: String,
    val type: Int,
    val updateTime: String
)
