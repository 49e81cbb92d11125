/*
 * Holds a nullable selection flag, title and summary, plus a list of keys. toString leaves out
 * summary.
 */
package uni.UNI9B1BC45.model

open class BaseModel {

    var select: Boolean? = null

    var title: String? = null

    var summary: String? = null

    var keys: ArrayList<String> = ArrayList()

    override fun toString(): String {
        return "OverLayerModel(select=$select, title=$title, key=$keys)"
    }
}
