/*
 * Adds touch handling to the sticker panel once its content is ready. Pressing close hides the
 * overlay's sticker background. Tapping a sticker plays its image as a preview and then hides that
 * background.
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickAdapterListener
import item.MultipleItem
import uni.UNI9B1BC45.model.me.ChartletListModelItem

open class TouchStickersPanel(parent: ViewGroup) : StickersPanel(parent) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onContentReady() {
        super.onContentReady()
        // Returning true consumes every touch event, so only ACTION_DOWN acts and the close view
        // gets no normal click handling.
        binding?.close?.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                overlayLayer?.binding?.stickersBg?.hide()
            }
            true
        }
        // The adapter is non-null here because StickersPanel creates it before calling
        // onContentReady.
        adapter!!.setOnItemClickListener(object : ItemClickAdapterListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val multipleItem = adapter.getItem(i) as MultipleItem<*>
                val item = multipleItem.data as ChartletListModelItem
                showPreview(item.image)
                hidePreviewIfNeeded()
                overlayLayer?.binding?.stickersBg?.hide()
            }
        })
    }
}
