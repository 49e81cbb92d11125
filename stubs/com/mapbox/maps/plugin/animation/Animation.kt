// Stands in for the Mapbox Maps SDK (com.mapbox.maps.plugin.animation): camera animations over a duration.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class MapAnimationOptions(val duration: Long) {
    class Builder {
        private var duration = 300L

        fun duration(duration: Long) = apply { this.duration = duration }

        fun build() = MapAnimationOptions(duration)
    }
}

class CameraAnimationsPlugin(private val mapboxMap: MapboxMap) {
    /**
     * The same move as flyTo here, unlike the SDK, where easeTo and flyTo animate differently.
     */
    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions) =
        mapboxMap.animateCamera(cameraOptions, animationOptions.duration)
}

val MapView.camera: CameraAnimationsPlugin
    get() = getPlugin<CameraAnimationsPlugin>("MAPBOX_CAMERA_PLUGIN_ID")

/** Flies straight to the target: no zoom-out arc. */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions) =
    animateCamera(cameraOptions, animationOptions.duration)
