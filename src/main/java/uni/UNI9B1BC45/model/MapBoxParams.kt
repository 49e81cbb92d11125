/*
 * Groups mutable setting holders for a Mapbox map: Source describes a data source, with clustering
 * off by default, MarkerImage pairs an image id with a drawable resource, and Layer carries text
 * and icon styling for a layer.
 */
package uni.UNI9B1BC45.model

import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import uni.UNI9B1BC45.R

class MapBoxParams {
    class Source {
        var sourceId: String = ""
        var dataUrl: String = ""
        var data: String = ""
        var cluster: Boolean = false
        /**
         * Zoom ceiling and cluster radius default to 18 and 20.
         */
        var maxzoom: Long = 18
        var clusterRadius: Long = 20
    }

    class MarkerImage {
        var imageId: String = ""
        var imageResourceId: Int = R.drawable.explore
    }

    class Layer {
        var textIgnorePlacement: Boolean = false
        var textAllowOverlap: Boolean = false
        /**
         * Nullable fields default to null, the text size, halo width and halo blur to 0.0, and
         * iconSize to 1.0.
         */
        var layerId: String? = null
        var sourceId: String? = null
        var title: String = ""
        var textSize: Double = 0.0
        var textHaloWidth: Double = 0.0
        var textHaloBlur: Double = 0.0
        var textColor: Int? = null
        var textHaloColor: Int? = null
        var iconImage: String? = null
        var iconAnchor: IconAnchor? = null
        var textAnchor: TextAnchor? = null
        var textOffset: List<Double>?=null
        var iconSize: Double = 1.0
    }
}
