/*
 * Drives the touch controls of the drawing overlay on top of the color picker it inherits. Close,
 * clear and toning act on touch-down. Picking a color makes it the only selected entry and passes
 * the clicked position to the drawing surface, and the seek bar sets the paint alpha. The
 * screenshot button captures the window into a bitmap and hands it to BitmapSaver, with a dialog
 * shown before and toggled in the callback. Closing ends in reset, which clears and releases the
 * surface and nulls binding, view and parent, so later calls that dereference them with !! throw.
 */
package app.player

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.util.BitmapSaver
import app.util.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.IOException
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import item.MultipleItem
import uni.UNI9B1BC45.model.event.DrawItemModel

@SuppressLint("ClickableViewAccessibility")
class DrawViewHolder(parent: ViewGroup) : DrawToningHolder(parent), View.OnTouchListener {
    init {
        binding!!.closeParent.setOnTouchListener(this)
        binding!!.toningParent.setOnTouchListener(this)
        binding!!.clearParent.setOnTouchListener(this)
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val data = this@DrawViewHolder.adapter!!.data
                val model = (adapter.getItem(i) as MultipleItem<*>).data as DrawItemModel
                // Clears every entry first and then selects the clicked one, so exactly one color
                // is selected. notifyDataSetChanged then redraws all rows, since any of them may
                // have changed.
                for (j in data.indices) {
                    ((data[j] as MultipleItem<*>).data as DrawItemModel).setSelect(false)
                }
                model.setSelect(true)
                this@DrawViewHolder.adapter!!.notifyDataSetChanged()
                binding!!.surface.setPaintColor(i)
            }
        })
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding!!.surface.setPaintAlpha(i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        initListeners()
    }

    private fun initListeners() {
        binding!!.screenshotParent.setOnClickListener { view: View ->
            this.onScreenshotClick(view)
        }
    }

    private fun onScreenshotClick(view: View) {
        savePicture(parent!!.context as GlobeActivity)
    }

    private fun savePicture(activity: GlobeActivity) {
        activity.showDialog()
        // Capture the whole window through its drawing cache
        val view: View = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        var bitmap = view.drawingCache
        // createBitmap makes a separate bitmap from the cache bitmap, and does so before the cache
        // is destroyed below.
        if (!bitmap.isRecycled) {
            bitmap = Bitmap.createBitmap(bitmap)
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        // The stored uid and the current time in milliseconds are passed as strings, so uid 42
        // becomes "42".
        val uid = PrefsUtils.getInt(parent!!.context, "uid")
        BitmapSaver.saveBitmap(
            bitmap,
            parent!!.context,
            uid.toString(),
            System.currentTimeMillis().toString(),
            ScreenshotCallback(this)
        )
    }

    override fun onRelease() {
        super.onRelease()
        reset()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only ACTION_DOWN triggers an action, and returning true consumes every event of the
        // gesture on these views.
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                when (view.id) {
                    R.id.close_parent -> {
                        // Reads parent here, before onRelease, because its reset sets parent to
                        // null.
                        val activity = parent!!.context as GlobeActivity
                        activity.overlayManager!!.addToParent()
                        onRelease()
                    }

                    R.id.clear_parent -> binding!!.surface.clear()
                    R.id.toning_parent -> {
                        if (binding!!.colorsParent.visibility == View.VISIBLE) {
                            binding!!.colorsParent.visibility = View.GONE
                        } else {
                            binding!!.colorsParent.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        return true
    }

    fun reset() {
        binding!!.surface.clear()
        binding!!.surface.release()
        binding = null
        view = null
        parent = null
    }

    private class ScreenshotCallback(private val holder: DrawViewHolder) : BitmapSaver.SaveListener {
        /**
         * Both outcomes call toggleDialog, so the dialog opened by showDialog in savePicture is
         * handled the same way on success or failure.
         */
        override fun onSuccess() {
            val activity = holder.parent!!.context as GlobeActivity
            activity.toggleDialog()
        }

        override fun onFailure(e: IOException) {
            val activity = holder.parent!!.context as GlobeActivity
            activity.toggleDialog()
        }
    }
}
