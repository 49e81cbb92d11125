package app.player

import item.MultipleItem
import app.util.ConfirmDialog
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.model.CollectionDataList

internal class DeleteConfirmCallback(
    private val panel: CollectionTabPanel,
    private val position: Int,
    private val item: MultipleItem<*>
) : ConfirmDialog.ConfirmCallback {
    override fun onConfirm() {
        // The position goes through deletePosition because deleteCollection takes only the server id;
        // the adapter row is removed when the reply succeeds.
        panel.deletePosition = position

        val collection = item.data as CollectionDataList
        panel.deleteCollection(collection.id)

        (panel.parent!!.context as GlobeActivity).showDialog()
    }

    override fun onCancel() {}
}
