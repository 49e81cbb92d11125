/*
 * Pairs a count with a list of script items; nothing here requires count to equal list.size.
 */
package uni.UNI9B1BC45.model.me

data class ScriptListData(
    val count: Int,
    val list: List<ScriptListItem>
)
