/*
 * Adds the interactive parts to the point list: tab switching, row taps and deletion. Touching
 * either tab view swaps the background, sets collectionMode, resets page to 1 and reloads that
 * feed. Tapping a row posts a MapOverLayerEvent to reset the collection button, then a
 * GlobeLayerEvent carrying the row's coordinates, and then dismisses the panel. Tapping the delete
 * area of a user row opens a confirm dialog. Its DeleteConfirmCallback records the position and
 * calls deleteCollection.
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import item.MultipleItem
import app.util.ConfirmDialog
import app.util.EventBusHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.model.CollectionDataList
import uni.UNI9B1BC45.model.PublicPointListData
import uni.UNI9B1BC45.model.event.GlobeLayerEvent
import uni.UNI9B1BC45.model.event.MapOverLayerEvent

/**
 * Acts as its own touch listener so both tab views share one onTouch.
 */
open class CollectionTabPanel(parent: ViewGroup): CollectionPanel(parent), View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun bindListeners() {
        super.bindListeners()

        // Both tab views are served by the same onTouch, which tells them apart by view id.
        binding!!.commonCollection.setOnTouchListener(this)
        binding!!.meCollection.setOnTouchListener(this)

        adapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The same tap handler serves both feeds; the row's own type says how to cast
                    // the item, type 8 data for false and type 7 data for true.
                    val multipleItem = adapter.getItem(position) as MultipleItem<*>
                    val mode = multipleItem.itemType != 8

                    val globeLayerEvent = GlobeLayerEvent()

                    if (!mode) {
                        val collection = multipleItem.data as CollectionDataList

                        val mapOverLayerEvent = MapOverLayerEvent()
                        mapOverLayerEvent.resetCollectionBtState = true

                        EventBusHelper.getInstance().post(mapOverLayerEvent)

                        // xPos fills slot 0 and yPos slot 1, converted to Double.
                        globeLayerEvent.collectionPoint[0] = collection.xPos.toDouble()
                        globeLayerEvent.collectionPoint[1] = collection.yPos.toDouble()
                    } else {
                        val publicPoint = multipleItem.data as PublicPointListData

                        val mapOverLayerEvent = MapOverLayerEvent()
                        mapOverLayerEvent.resetCollectionBtState = true

                        EventBusHelper.getInstance().post(mapOverLayerEvent)

                        globeLayerEvent.publicPoint[0] = publicPoint.xPos.toDouble()
                        globeLayerEvent.publicPoint[1] = publicPoint.yPos.toDouble()
                    }
                    EventBusHelper.getInstance().post(globeLayerEvent)

                    // The panel closes only after both events are posted.
                    dismiss()
                }
            })

        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val multipleItem = adapter.getItem(position) as MultipleItem<*>
                    // Only the user's own saved rows can be deleted; a delete tap on a public row
                    // does nothing.
                    if (multipleItem.itemType == 8) {
                        if (view.id == R.id.item_delete_parent) {
                            // The position captured here is written to deletePosition only when
                            // the user confirms.
                            val confirmDialog = ConfirmDialog.create(parent!!.context as GlobeActivity, "确定删除？",
                                DeleteConfirmCallback(
                                    this@CollectionTabPanel,
                                    position, multipleItem
                                )
                            )
                            confirmDialog.show()
                        }
                    }
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN triggers a switch. Returning true for every event consumes the whole
        // gesture, so the tab views never get their own click handling.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                when (v!!.id) {
                    R.id.common_collection -> {
                        binding?.bg?.setBackgroundResource(R.drawable.collection_common_bg)

                        collectionMode = true
                        // The reset sends the reply down the page-1 branch, which clears the list
                        // before filling it.
                        page = 1

                        loadPublicPoints()
                    }

                    R.id.me_collection -> {
                        binding?.bg?.setBackgroundResource(R.drawable.collection_me_bg)

                        collectionMode = false
                        page = 1

                        loadCollections()
                    }
                }
            }

            else -> {}
        }
        return true
    }
}
