/*
 * Provides an icon-only map overlay button that zooms the camera in by half a level per press,
 * capped at zoom 15, and applies the result through CameraController. The shared layout's label is
 * hidden and the icon gets a fixed height.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DensityUtil
import app.util.CameraController
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity

/**
 * 地图悬浮按钮:+,用于地图在 15 以下的地方进行放大操作
 */
class PlusViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(context, attrs) {
    override fun initData() {
    }

    override fun initOverlay(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        view = layoutInflater.inflate(layoutId, null)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        addView(view,layoutParams)
        val plus: TextView? = view?.findViewById(R.id.text)
        // The shared layout includes a text label, which this icon-only button hides.
        plus?.visibility = View.GONE
        val imgPlus: ImageView? = view?.findViewById(R.id.icon)
        // The icon height is fixed at 24 dp, converted to pixels for the current screen density.
        val layoutParams2 = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(mContext, 24f)
        )
        imgPlus?.layoutParams = layoutParams2
        imgPlus?.setImageResource(R.mipmap.add)
    }

    override fun initListeners() {
    }

    override fun initViews() {
    }

    override fun onButtonDown() {
        //让地图在 15 以下的地方进行放大操作
        var mapView = (mContext as GlobeActivity).mapView
        // Nothing happens while GlobeActivity has no map view.
        if (mapView != null) {
            val originalCamera = mapView.mapboxMap.cameraState
            // Example: zoom 14.7 becomes 15.2, which is clamped to 15.0; at 15.0 or above a press
            // leaves the zoom as it is.
            var newZoom = originalCamera.zoom + .5
            // Below the cap the half step is applied unchanged, so 13.0 becomes 13.5.
            if (newZoom > 15.0) {
                newZoom = Math.max(15.0, originalCamera.zoom)
            }
            CameraController.getInstance().setZoom(newZoom,mapView)
        }
    }
}
