/*
 * Holds one script entry; as a plain class, it gets no generated equals, hashCode, copy or
 * toString.
 */
package uni.UNI9B1BC45.model.me

class ScriptListItem(
    val content: String,
    val createTime: String,
    val id: Int
)
