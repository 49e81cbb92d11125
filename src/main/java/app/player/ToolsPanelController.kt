/*
 * Makes the tools panel interactive by filling in the setupListeners() hook and handling taps.
 * Each of the four sliders calls its ToolsPanel setter on every progress change, whether from the
 * user or from code. Because of this, setProgress calls in the reset methods also reach the map.
 * Eight buttons share one touch handler that dispatches by view id to the reset, globe, coordinate
 * and dismiss actions. onClose() restores the default container visibility when the panel closes.
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import uni.UNI9B1BC45.R

open class ToolsPanelController(parent: ViewGroup) : ToolsPanel(parent),
    View.OnTouchListener {
    override fun setupListeners() {
        super.setupListeners()
        // The binding!! calls rely on bindViews() having assigned binding before it calls this
        // hook. Otherwise they throw.
        binding!!.lightSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so a programmatic setProgress, as in resetProgress(), can
                // also trigger this in addition to that method's direct setter call.
                setBrightness(progress.toDouble())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding!!.saturationSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setSaturation(progress.toDouble())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding!!.contrastSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setContrast(progress.toDouble())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding!!.terrainSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The terrain slider drives setTerrainExaggeration(), which applies position/50 +
                // 4 to the style's terrain.
                setTerrainExaggeration(progress.toDouble())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // All eight buttons below share the onTouch() handler of this panel.
        binding!!.colorEnsure.setOnTouchListener(this)
        binding!!.terrainEnsure.setOnTouchListener(this)
        binding!!.colorReset.setOnTouchListener(this)
        binding!!.terrainReset.setOnTouchListener(this)
        binding!!.globeSwitch.setOnTouchListener(this)
        binding!!.latitudeClose.setOnTouchListener(this)
        binding!!.location.setOnTouchListener(this)
        binding!!.closeParent.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled, but every event returns true, so each button consumes its
        // whole gesture.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            when (v!!.id) {
                R.id.close_parent -> {
                    // close_parent and latitude_close both hide the coordinate readout before
                    // dismissing. The ensure buttons dismiss without that step.
                    hideContainer()
                    dismiss()
                }
                R.id.color_ensure -> {
                    dismiss()
                }
                R.id.color_reset -> {
                    // Resets brightness, contrast and saturation while the panel stays open.
                    resetProgress()
                }
                R.id.globe_switch -> {
                    toggleGlobe()
                }
                R.id.location -> {
                    updateCoordinates()
                }
                R.id.latitude_close -> {
                    hideContainer()
                    dismiss()
                }
                R.id.terrain_reset -> {
                    // Leaves the exaggeration at 3.0, as traced in ToolsPanel.resetTerrain().
                    resetTerrain()
                }
                R.id.terrain_ensure -> {
                    dismiss()
                }
            }
        }
        return true
    }

    override fun onClose() {
        // After the base close logic runs, this hides the coordinate readout and shows the
        // settings container. That undoes the swap made by updateCoordinates(), so the panel
        // reopens in its default layout.
        super.onClose()
        hideContainer()
        showContainer()
    }
}
