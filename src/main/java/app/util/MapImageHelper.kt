/*
 * Registers bitmaps as named images on the current Mapbox style so that layers can refer to them
 * by ID. One shared helper is kept in a lazily created singleton. Each method does nothing when
 * the view, its map or the loaded style is null.
 */
package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.mapbox.maps.MapView
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.model.MapBoxParams

class MapImageHelper {
    fun addLocationLayerImage(mapView: MapView?, layerId: String, resources: Resources?) {
        mapView?.getMapboxMap()?.getStyle()?.addImage(layerId, BitmapFactory.decodeResource(resources, R.drawable.layer_location))
    }

    fun addImage(
        mapView: MapView?,
        imageID: String,
        bitmap: Bitmap?
    ) {
        // The non-null assertion runs only once a style exists, so a null bitmap then throws
        // instead of being skipped.
        mapView?.getMapboxMap()?.getStyle()?.addImage(
            imageID, bitmap!!
        )
    }

    fun addMarkerImage(mapView: MapView?, layer: MapBoxParams.MarkerImage, resources: Resources) {
        mapView?.getMapboxMap()?.getStyle()?.addImage(
            layer.imageId, BitmapFactory.decodeResource(
                resources, layer.imageResourceId
            )
        )
    }

    companion object {
        private var instance: MapImageHelper? = null
        fun getInstance(): MapImageHelper {
            return getOrCreateInstance()
        }

        fun setInstance(mapImageHelper: MapImageHelper?) {
            instance = mapImageHelper
        }

        /**
         * The second check inside the lock means two threads arriving together create one helper,
         * and after setInstance(null) the next call builds a fresh one.
         */
        fun getOrCreateInstance(): MapImageHelper {
            if (instance == null) {
                synchronized(MapImageHelper::class) {
                    if (instance == null) {
                        setInstance(
                            MapImageHelper()
                        )
                    }
                }
            }
            return instance!!
        }
    }
}
