/*
 * Adds item-click and close handling to the VR list panel when the onVrReady hook runs. A tapped
 * entry stores its Title in keyword and passes its Type to GlobeActivity.onTypeSelected. Close
 * detaches any search overlay, dismisses the panel and hides the overlay manager's moreBg view.
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import item.MultipleItem
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickListener
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.model.VRTypeListData

open class VrListTouchPanel(parent: ViewGroup) : VrListPanel(parent) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onVrReady() {
        super.onVrReady()
        adapter!!.setOnItemClickListener(object: ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // This adapter is the listener's parameter, which shadows the field of the same
                // name.
                val item = adapter.getItem(position) as MultipleItem<*>
                val data = item.item as VRTypeListData
                // The keyword is set before onTypeSelected, so it already holds this title while
                // that call runs.
                keyword = data.Title
                val globeActivity = parent!!.context as GlobeActivity
                globeActivity.onTypeSelected(data.Type)
            }
        })

        binding!!.vrClose.setOnClickListener(View.OnClickListener { this.onCloseClick(it) })
        // The root gets a listener that returns false for every event, so it consumes none.
        binding!!.root.setOnTouchListener(NoopTouchListener())
    }

    private fun onCloseClick(view: View?) {
        // The search overlay is detached before the panel is dismissed and before moreBg is
        // hidden.
        dismissSearch()
        dismiss()
        val globeActivity = parent!!.context as GlobeActivity
        globeActivity.overlayManager!!.binding!!.moreBg.hide()
    }

    internal class NoopTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            return false
        }
    }
}
