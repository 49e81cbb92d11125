/*
 * Adds press handling to the measurement panel's back, clear and add-point buttons. These buttons
 * drive MeasureTool on the hosting GlobeActivity's map view. Back hides the measure background and
 * clears the measurement. Clear only clears, and add point starts a new measurement.
 */
package app.player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.map.MeasureTool
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity

open class MeasureTouchPanel(parent: ViewGroup) : MeasureViewPanel(parent), View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // The base setupViews runs first, and the listeners are then added on the views it has
        // bound.
        super.setupViews()
        // setupViews runs from the superclass init, after the views are bound.
        binding?.back?.setOnTouchListener(this)
        binding?.clear?.setOnTouchListener(this)
        binding?.addPoint?.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event or any action other than a press does nothing, but the event is still
        // consumed.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // The host context must be a GlobeActivity, otherwise this cast throws.
            val globeActivity = parent!!.context as GlobeActivity
            val mapView = globeActivity.mapView

            when (view?.id) {
                R.id.back -> {
                    // The background is hidden even when mapView is null; only the clearing step
                    // is skipped.
                    overlayManager?.binding?.measureBg?.hide()
                    mapView?.let {
                        MeasureTool.clearMeasure(it)
                    }
                }
                // Unlike back, this keeps the measure background visible.
                R.id.clear -> {
                    mapView?.let {
                        MeasureTool.clearMeasure(it)
                    }
                }
                R.id.add_point -> {
                    mapView?.let {
                        MeasureTool.startMeasure(it)
                    }
                }
            }
        }
        // Returning true consumes the gesture, so these buttons get no click callbacks.
        return true
    }
}
