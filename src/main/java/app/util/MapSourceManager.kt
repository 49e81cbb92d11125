/*
 * Registers GeoJSON sources on the current style of a MapView. A source can be built from a single
 * feature, a feature list, or a MapBoxParams.Source that may cluster points or supply inline data
 * or a URL. Each call builds one source under the given ID and adds it straight to the style. The
 * companion object hands out one lazily created shared manager.
 */
package app.util

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import uni.UNI9B1BC45.model.MapBoxParams
import java.util.ArrayList

/**
 *   用于向地图样式添加 GeoJSON 数据源
 */
class MapSourceManager {

    fun addFeatureSource(view: MapView?,feature: Feature?, sourceID: String) {
        // Unlike the other methods, this one uses non-null assertions, so a null view, an unloaded
        // style or a null feature throws a NullPointerException instead of being skipped.
        view?.mapboxMap?.style!!.addSource(
            geoJsonSource(sourceID) {
                feature(feature!!)
            }
        )
    }

    fun addFeatureCollectionSource(view: MapView?,features: ArrayList<Feature>, sourceID: String){
        // A null view or a style that is not loaded yet skips the call silently, and nothing is
        // added.
        view?.mapboxMap?.style?.let {
            it.addSource(
                geoJsonSource(sourceID) {
                    featureCollection(FeatureCollection.fromFeatures(features))
                }
            )
        }
    }

    fun addClusteredSource(view: MapView?,features: ArrayList<Feature>, source: MapBoxParams.Source) {
        view?.mapboxMap?.style?.let {
            it.addSource(
                geoJsonSource(source.sourceId) {
                    featureCollection(FeatureCollection.fromFeatures(features))
                    // The cluster flag, max zoom and cluster radius come straight from the source
                    // description, so clustering is switched on or off per source, not here.
                    cluster(source.cluster)
                    maxzoom(source.maxzoom)
                    clusterRadius(source.clusterRadius)
                }
            )
        }
    }

    fun addDataSource(view: MapView?,source: MapBoxParams.Source) {
        view?.mapboxMap?.style?.let {
            it.addSource(
                geoJsonSource(source.sourceId) {
                    // Empty strings count as absent, so a source can take inline data, a URL,
                    // both, or neither.
                    if (source.data.isNotEmpty()) {
                        data(source.data)
                    }
                    if (source.dataUrl.isNotEmpty()) {
                        url(source.dataUrl)
                    }
                    cluster(source.cluster)
                    maxzoom(source.maxzoom)
                    clusterRadius(source.clusterRadius)
                }
            )
        }
    }


    companion object {

        private var instance: MapSourceManager? = null

        fun getInstance(): MapSourceManager {
            return getOrCreateInstance()
        }

        fun setInstance(instance: MapSourceManager?) {
            this.instance = instance
        }

        /**
         * The instance is checked for null before and inside the class lock, so concurrent first
         * calls create one manager; setInstance(null) makes the next call build a new one.
         */
        fun getOrCreateInstance(): MapSourceManager {
            if (instance == null) {
                synchronized(MapSourceManager::class) {
                    if(instance==null){
                        setInstance(MapSourceManager())
                    }
                }
            }
            return instance!!
        }
    }
}
