/*
 * Shows an overlay of compass controls and turns touches on them into CompassViewEvent posts on
 * the EventBusHelper bus. The constructor attaches the panel to its parent. bindViews() then binds
 * the inflated content, makes this panel the touch listener for five controls and keeps the
 * seekbar's degree label in step with its progress. onTouch() dispatches by view id: the lock
 * toggle and the reset and rotate buttons post events, while the direction toggle only changes
 * local state. Both flags can be read from outside, but they change only inside onTouch().
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.overlay.OverlayPanel
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.databinding.CompassSettingViewBinding
import uni.UNI9B1BC45.model.event.CompassViewEvent
import app.util.EventBusHelper

/**
 * Settings for the compass; changes are broadcast as CompassViewEvent over EventBusHelper.
 */
@SuppressLint("InflateParams")
class CompassSettingPanel(parent: ViewGroup) : OverlayPanel(parent), View.OnTouchListener {
    /**
     * Starts true and is flipped only by the direction_switch touch. That touch posts no event, so
     * reading this property is the only way to see its value.
     */
    var isDirectionEnabled: Boolean = true
        private set

    var isLocationLocked: Boolean = false
        private set
    var binding: CompassSettingViewBinding? = null
        private set

    /**
     * The property initializers above run before this block. If attach(parent) leads to
     * bindViews(), the binding stored there is therefore not reset to null afterwards.
     */
    init {
        attach(parent)
    }

    override fun getLayoutId(): Int = R.layout.compass_setting_view
    override fun bindViews() {
        // Until this assignment runs, binding is null and every binding?. call in this class does
        // nothing.
        this.binding = CompassSettingViewBinding.bind(this.getContentView()!!)
        binding?.closeParent?.setOnTouchListener(this)
        binding?.directionSwitch?.setOnTouchListener(this)
        binding?.locationSwitch?.setOnTouchListener(this)
        binding?.reset?.setOnTouchListener(this)
        binding?.rotate?.setOnTouchListener(this)
        binding?.seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the label changes here: progress 45 shows "45°". The angle reaches the
                // compass only when rotate is touched.
                binding?.seekbarProgress?.text = "$progress°"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is acted on, so each tap fires once, when the finger goes down.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            when (v!!.id) {
                R.id.close_parent -> {
                    onClose()
                }
                R.id.location_switch -> {
                    // The background is picked from the state before the toggle. Unlocked (false)
                    // selects setting_close and the flag then becomes true, so a locked compass
                    // shows setting_close.
                    binding?.locationSwitch?.setBackgroundResource(
                        if (!isLocationLocked) R.drawable.setting_close else R.drawable.setting_open
                    )
                    isLocationLocked = !isLocationLocked
                    // The event carries the new lock state, after the flip.
                    EventBusHelper.getInstance().post(CompassViewEvent().apply { this.setLock(isLocationLocked) })
                }
                R.id.reset -> {
                    // Posts rotation 0, then zeroes the seekbar. If the seekbar was not already at
                    // 0, its listener updates the label to "0°".
                    EventBusHelper.getInstance().post(CompassViewEvent().apply { setRotate(0f) })
                    binding?.seekbar?.setProgress(0)
                }
                R.id.rotate -> {
                    // A zero angle is never posted from this branch. Reset is the only path that
                    // sends rotation 0.
                    if (binding!!.seekbar.getProgress() > 0) {
                        EventBusHelper.getInstance().post(
                            CompassViewEvent().apply {
                                setRotate(binding!!.seekbar.getProgress().toFloat())
                            }
                        )
                    }
                }
                R.id.direction_switch -> {
                    binding?.directionSwitch?.setBackgroundResource(
                        if (!isDirectionEnabled) R.drawable.setting_close else R.drawable.setting_open
                    )
                    isDirectionEnabled = !isDirectionEnabled
                }
            }
        }
        // Returns true for every event and every registered view, so all touches on these controls
        // stop here.
        return true
    }
}
