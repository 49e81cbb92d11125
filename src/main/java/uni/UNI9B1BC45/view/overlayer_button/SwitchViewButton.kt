/*
 * Provides the map overlay button that tilts the map camera between a flat view and a 75-degree
 * pitch. The button's own label holds the state: it reads 3D while the map is flat and 2D while it
 * is tilted. Each press flips the label, the selected look and the pitch together. The camera
 * change is animated through the map view's camera plugin.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity

/**
 * 地图悬浮按钮:地图平面与3D的切换
 */
class SwitchViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(context, attrs) {
    override fun initData() {
        backgroundSelect.addAll(
            listOf(
                R.drawable.comm_normal_shape,
                R.drawable.comm_select_shape
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initOverlay(context: Context) {
        buttonType = "collection"
        val layoutInflater = LayoutInflater.from(context)
        view = layoutInflater.inflate(layoutId, null)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        layoutParams.startToStart=LayoutParams.PARENT_ID
        layoutParams.endToEnd=LayoutParams.PARENT_ID
        layoutParams.topToTop=LayoutParams.PARENT_ID
        layoutParams.bottomToBottom=LayoutParams.PARENT_ID
        addView(view,layoutParams)
        text = view?.findViewById(R.id.text)
        icon = view?.findViewById(R.id.icon)
        text?.text = "3D"
        icon?.setBackgroundResource(R.mipmap.threedimensional)
    }

    override fun initListeners() {
        colorSelect.addAll(
            listOf(
                R.color.black,
                R.color.white
            )
        )
    }

    override fun initViews() {
        iconSelect.addAll(
            listOf(
                R.mipmap.threedimensional,
                R.mipmap.build_select
            )
        )
    }

    override fun onButtonDown() {
        var mapView = (mContext as GlobeActivity).mapView
        // With no map view, a press changes nothing, the label included.
        if (mapView != null) {
            var pitch: Double
            // The label is trimmed and compared with 3D; any other text, including 2D, counts as
            // tilted and sends the camera back to pitch 0.
            if (text?.text.toString().trim() == "3D") {
                pitch = 75.0
                text?.text = "2D"
                updateSelectState(true)
            } else {
                text?.text = "3D"
                updateSelectState(false)
                pitch = 0.0
            }
            var cameraPlugin = mapView.camera
            // Only the pitch is set, so the ease keeps the current center, zoom and bearing.
            val cameraPosition = CameraOptions.Builder()
                .pitch(pitch)
                .build()
            // The tilt change is animated over 1750 milliseconds.
            cameraPlugin.easeTo(
                cameraPosition,
                MapAnimationOptions.Builder().duration(1750).build()
            )
        }

    }
}
