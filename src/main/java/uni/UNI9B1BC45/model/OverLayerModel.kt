package uni.UNI9B1BC45.model

class OverLayerModel : BaseModel {
    /**
     * Maps s to title and b to isSelect, both nullable.
     */
    constructor(b: Boolean?, s: String?, keys: ArrayList<String>, summary: String) {
        title = s
        isSelect = b
        this.keys = keys
        this.summary = summary
    }

    constructor()

}
