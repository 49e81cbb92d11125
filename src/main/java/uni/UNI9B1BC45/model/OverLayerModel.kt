/*
 * Extends BaseModel with one constructor that sets title, select, keys and summary, and one that
 * sets nothing.
 */
package uni.UNI9B1BC45.model

class OverLayerModel : BaseModel {
    /**
     * select and title may be null.
     */
    constructor(select: Boolean?, title: String?, keys: ArrayList<String>, summary: String) {
        this.title = title
        this.select = select
        this.keys = keys
        this.summary = summary
    }

    constructor()

}
