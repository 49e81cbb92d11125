package uni.UNI9B1BC45.model

class OverLayerModel : BaseModel {
    /**
     * Maps s to title and b to select, both nullable.
     */
    constructor(b: Boolean?, s: String?, keys: ArrayList<String>, summary: String) {
        title = s
        select = b
        this.keys = keys
        this.summary = summary
    }

    constructor()

}
