// Stands in for the Mapbox Maps SDK (com.mapbox.maps.viewannotation): views placed on the map at a coordinate,
// as children of the MapView, and kept there when the camera moves or the view is laid out.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

class ViewAnnotationManager(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    init {
        mapView.getMapboxMap().addOnCameraChangeListener { placeAll() }
    }

    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        annotations[view] = options
        mapView.addView(view)
        place(view, options)
        return view
    }

    fun removeViewAnnotation(view: View): Boolean {
        mapView.removeView(view)
        return annotations.remove(view) != null
    }

    fun placeAll() = annotations.forEach { (view, options) -> place(view, options) }

    /** The anchor (BOTTOM: the middle of the bottom edge) goes on the point's pixel. */
    private fun place(view: View, options: ViewAnnotationOptions) {
        val pixel = mapView.getMapboxMap().pixelForCoordinate(options.geometry as Point)
        // Any anchor or offset in the options is ignored and BOTTOM is used, while the SDK honours
        // them.
        view.translationX = (pixel.x - view.width / 2.0).toFloat()
        view.translationY = (pixel.y - view.height).toFloat()
    }
}

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()
