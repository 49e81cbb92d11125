/*
 * Sets the opacity of the Mapbox compass on a map view and applies it; this throws if the compass
 * plugin is not registered.
 */
package app.map

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.compass.CompassViewPlugin

object CompassHelper {

    fun setCompassAlpha(view: MapView, alpha: Float) {
        view.getPlugin<CompassViewPlugin>("MAPBOX_COMPASS_PLUGIN_ID")!!.apply {
            setAlpha(alpha) // 设置透明度
            updateSettings()
        }
    }

}
