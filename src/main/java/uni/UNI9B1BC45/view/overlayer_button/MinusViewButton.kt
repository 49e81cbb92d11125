/*
 * Zooms the globe map out by half a level per press, never below zoom 1, and draws itself as an
 * icon-only button.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.util.CameraController
import app.util.DensityUtil

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity

/**
 * 缩小地图按钮
 */
class MinusViewButton : MapOverBaseButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onButtonDown() {

        // The context must be a GlobeActivity with a non-null map view; the starting zoom comes
        // from its current camera state.
        var mapView  = (mContext as GlobeActivity).mapView!!

        var currentZoom  = mapView.mapboxMap.cameraState.zoom
        var targetZoom = currentZoom - 0.5

        // Clamp: from zoom 1.3 the target of 0.8 becomes 1.0, while from 3.0 it is simply 2.5.
        if (targetZoom <= 1.0) {
            targetZoom = 1.0
        }

        CameraController.getInstance().setZoom(targetZoom, mapView)

    }

    override fun initData() {}
    override fun initOverlay(context: Context) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(layoutId, null)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        addView(view, layoutParams)
        val textView = view?.findViewById<TextView>(R.id.text)
        // The shared layout's text is hidden, and the icon gets a fixed height of 24dp, converted
        // to pixels by DensityUtil.
        textView?.visibility = GONE
        val imageView = view?.findViewById<ImageView>(R.id.icon)
        val layoutParams2 =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext,24f))
        imageView?.layoutParams = layoutParams2
        imageView?.setImageResource(R.mipmap.mius)
    }

    override fun initListeners() {}
    override fun initViews() {}
}
