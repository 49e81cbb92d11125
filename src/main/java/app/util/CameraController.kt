/*
 * Moves the Mapbox camera of a given MapView. flyToLocation animates a flight to a
 * longitude/latitude at a zoom level, and setZoom jumps to a new zoom at the current center.
 * flyToLocation also passes the target center to the overlay of the hosting GlobeActivity, so the
 * view must live in that activity. The companion object lazily creates and hands out one shared
 * controller.
 */
package app.util

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import uni.UNI9B1BC45.activity.globe.GlobeActivity

class CameraController {

    /**
     * 飞行到指定的位置
     * @param lng 经度
     * @param lat 纬度
     * @param zoom 缩放等级
     * @param time 持续时间
     */
    fun flyToLocation(lng: Double, lat: Double, zoom: Double, time: Long,mapView: MapView?) {
        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(lng, lat))
            .zoom(zoom)
            .build()


        // A null view skips both the flight and the overlay update, because the context lookup
        // below also goes through mapView.
        mapView?.mapboxMap?.let {
            it.flyTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(time).build()
            )
        }

        (mapView?.context as GlobeActivity?)?.overlayManager?.let {
            // The location text is set to the destination as soon as the flight starts, not after
            // the time milliseconds of animation have passed.
            cameraOptions.center?.let { it1 -> it.updateLocationText(it1) }
        }


    }

    fun setZoom(zoom: Double, mapView: MapView?) {
        mapView?.mapboxMap?.let {
            val cameraOptions = CameraOptions.Builder()
                .center(mapView.mapboxMap.cameraState.center)
                .zoom(zoom)
                .build()
            it.setCamera(cameraOptions)
        }
    }





companion object {

    private var instance:CameraController?=null

    fun getInstance():CameraController{
        return getOrCreateInstance()
    }

    fun setInstance(instance:CameraController?){
        this.instance=instance
    }

    /**
     * The instance is checked for null both before and inside the class lock, so concurrent first
     * calls create one controller; after setInstance(null), the next call builds a new one.
     */
    fun getOrCreateInstance():CameraController{
        if (instance==null){
            synchronized(CameraController::class){
                if (instance==null){
                    setInstance(CameraController())
                }
            }
        }
        return instance!!
    }
}
}
