/*
 * Gives the mark panel's close, save and clear controls their actions by posting events through
 * EventBusHelper instead of acting on the map itself. Save and clear each post a GlobeLayerEvent
 * with one flag set and leave the panel open. Close posts an event to hide the overlay view and
 * another to clear the marks, and then dismisses the panel.
 */
package app.player

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import app.overlay.OverlayPanel
import app.util.EventBusHelper
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.databinding.MarkViewLayoutBinding
import uni.UNI9B1BC45.model.event.GlobeLayerEvent
import uni.UNI9B1BC45.model.event.MapOverLayerEvent

class MarkViewPanel(parent: ViewGroup) : OverlayPanel(parent) {
    private var binding: MarkViewLayoutBinding? = null

    override val layoutRes: Int
        get() = R.layout.mark_view_layout

    /**
     * Redeclared public so that code outside the class can close the panel; it adds no behaviour.
     */
    public override fun dismiss() {
        super.dismiss()
    }

    @SuppressLint("InflateParams")
    override fun bindView() {
        binding = MarkViewLayoutBinding.bind(view!!)
        // Safe calls leave the buttons without listeners if binding is null.
        binding?.closeParent?.setOnClickListener(View.OnClickListener { this.onCloseClick(it) })
        binding?.saveMark?.setOnClickListener(View.OnClickListener { this.onSaveMarkClick(it) })
        binding?.clearMark?.setOnClickListener(View.OnClickListener { this.onClearMarkClick(it) })
    }

    /**
     * Adds nothing to the base release.
     */
    override fun release() {
        super.release()
    }

    private fun onCloseClick(view: View?) {
        // Both events are posted before dismiss, so their receivers run while the panel is still
        // attached.
        val event = MapOverLayerEvent()
        event.hideView = true
        EventBusHelper.getInstance().post(event)

        val globeLayerEvent = GlobeLayerEvent()
        globeLayerEvent.isClearMark = true
        EventBusHelper.getInstance().post(globeLayerEvent)
        dismiss()
    }

    /**
     * Saving does not close the panel.
     */
    private fun onSaveMarkClick(view: View?) {
        val globeLayerEvent = GlobeLayerEvent()
        globeLayerEvent.isSaveMark = true
        EventBusHelper.getInstance().post(globeLayerEvent)
    }

    /**
     * Posts the same clear request that close posts, but keeps the panel open.
     */
    private fun onClearMarkClick(view: View?) {
        val globeLayerEvent = GlobeLayerEvent()
        globeLayerEvent.isClearMark = true
        EventBusHelper.getInstance().post(globeLayerEvent)
    }
}
