/*
 * Shows the points in nearbyList on a Mapbox map as view annotations, each tied to a feature in a
 * GeoJSON source that is drawn by an icon layer with a transparent image. updateNearbyPoints is
 * the entry point. With show true, it removes the previous annotations, layer and source, rebuilds
 * the feature list, and fills the source once the style is available. It then adds one inflated
 * annotation per point, linked to its feature by id. With show false, it removes everything and
 * clears the object-level collections, which all calls share and which are indexed by list
 * position.
 */
package app.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import app.util.MapImageHelper
import app.util.MapSourceManager
import app.util.MapStyleManager
import com.bumptech.glide.Glide
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.databinding.VideoPointLayoutBinding
import uni.UNI9B1BC45.model.MapBoxParams
import uni.UNI9B1BC45.model.me.NearbyListDetailData

object NearbyPointsOverlay {

    /**
     * Keeps every annotation view added to the view annotation manager so a later call can remove
     * it. The annotation silences the lint warning about a singleton holding Views.
     */
    @SuppressLint("StaticFieldLeak")
    private val annotationViews = mutableListOf<View>()
    /**
     * Maps a list index to its feature id, for example 3 to "nearby_point_annotation_3". The
     * annotation loop uses it to link each view to the matching feature.
     */
    private val featureIds: MutableMap<Int, String> = java.util.LinkedHashMap()
    /**
     * Features pushed into NEARBY_POINT_SOURCE. Each show call clears and refills them.
     */
    private val features: ArrayList<Feature> = ArrayList()

    /**
     * Must be assigned before updateNearbyPoints is called. While it is null, that method only
     * calls activity.toggleDialog.
     */
    var nearbyList: List<NearbyListDetailData>? = null


    /**
     * Registers a transparent 10x10 image, a source built from the current features, and an icon
     * layer on top that uses the image. Each point then has an invisible rendered feature for its
     * annotation to be associated with.
     */
    private fun addImageAndLayer(mapView: MapView) {
        //一个透明的bitmap,用于添加图层,图层
        val bitmap =
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        MapImageHelper.getInstance()
            .addImage(mapView, "NEARBY_POINT_IMAGE", bitmap)


        // When called from updateNearbyPoints, features has just been cleared, so the point data
        // reaches the source later through updateSource.
        MapSourceManager.getInstance().addFeatureCollectionSource(
            mapView,
            features,
            "NEARBY_POINT_SOURCE"
        )
        val layer = MapBoxParams.Layer()
        layer.layerId = "NEARBY_POINT_LAYER"
        layer.sourceId = "NEARBY_POINT_SOURCE"
        layer.iconImage = "NEARBY_POINT_IMAGE"
        layer.iconSize = 1.0
        MapStyleManager.getInstance().addIconLayerOnTop(layer, mapView)
    }

    /**
     * Replaces the source's data with the current features. If the style has no source with this
     * id, the safe call does nothing.
     */
    private fun updateSource(style: Style) {
        val source = style.getSourceAs<GeoJsonSource>("NEARBY_POINT_SOURCE")
        source?.featureCollection(
            FeatureCollection.fromFeatures(features)
        )
    }

    private fun onPointClick(view: View) {

    }

    /**
     * The layer is removed before the source that feeds it. getStyle()!! throws if no style is
     * loaded yet.
     */
    private fun removeLayerAndSource(mapView: MapView, layerId: String, sourceId: String) {
        mapView.getMapboxMap().getStyle()!!.removeStyleLayer(layerId)
        mapView.getMapboxMap().getStyle()!!.removeStyleSource(sourceId)
    }

    fun updateNearbyPoints(show: Boolean, activity: GlobeActivity) {
        if (nearbyList == null) {
            activity.toggleDialog()
            return
        }
        nearbyList?.let { data ->
            if (show) {
                // An empty list returns here, leaving the previous annotations, layer and source
                // on the map.
                if (data.isEmpty()) return

                // The old views must be removed before the list is cleared, or they would stay on
                // the map with no reference left to remove them.
                annotationViews.forEach {
                    activity.mapView!!.viewAnnotationManager.removeViewAnnotation(it)
                }

                annotationViews.clear()
                featureIds.clear()
                features.clear()

                // The layer and source are removed before being re-added, so repeated calls do not
                // collide on the same ids.
                removeLayerAndSource(activity.mapView!!, "NEARBY_POINT_LAYER", "NEARBY_POINT_SOURCE")
                addImageAndLayer(activity.mapView!!)

                // The first pass builds one feature per item, with an index-based id. The source
                // is filled from these features.
                for (index in 0 until data.size) {
                    val featureId = "nearby_point_annotation_$index"
                    val feature = Feature.fromGeometry(
                        Point.fromLngLat(data[index].lng.toDouble(), data[index].lat.toDouble()),
                        null,
                        featureId
                    )
                    features.add(feature)
                    featureIds[index] = featureId
                }
                // The style callback may run later. updateSource reads features at that moment.
                activity.mapView!!.getMapboxMap().getStyle { style ->
                    updateSource(style)
                }
                // The second pass adds an annotation at the same coordinate as each feature.
                // BOTTOM anchoring places the view above the point, and allowOverlap(false) lets
                // the map hide colliding views.
                for (index in 0 until data.size) {
                    val viewAnnotationManager = activity.mapView!!.viewAnnotationManager
                    val options = ViewAnnotationOptions.Builder()
                        .geometry(
                            Point.fromLngLat(
                                data[index].lng.toDouble(),
                                data[index].lat.toDouble()
                            )
                        ).associatedFeatureId(featureIds[index])
                        .anchor(ViewAnnotationAnchor.BOTTOM)
                        .allowOverlap(false)
                        .build()
                    val annotationView = viewAnnotationManager.addViewAnnotation(
                        resId = R.layout.nearby_list_point_layout,
                        options = options
                    )
                    annotationViews.add(annotationView)

                    val binding = VideoPointLayoutBinding.bind(annotationView)



                    // The avatar is loaded only when both detail and avatar are non-null.
                    // Otherwise the icon keeps its layout default.
                    if (data[index].detail != null && data[index].detail!!.avatar != null) {
                        Glide.with(activity)
                            .load(data[index].detail!!.avatar)
                            .into(binding.icon)
                    }

                    binding.iconParent.setOnClickListener {
                        onPointClick(it)
                    }

                }
            } else {
                // The hide path uses safe calls so it still clears state when mapView is null.
                // Layer and source removal happens only when a map view exists.
                annotationViews.forEach {
                    activity.mapView?.viewAnnotationManager?.removeViewAnnotation(it)
                }
                annotationViews.clear()
                featureIds.clear()
                features.clear()

                if (activity.mapView != null) {
                    removeLayerAndSource(activity.mapView!!, "NEARBY_POINT_LAYER", "NEARBY_POINT_SOURCE")
                }
            }
        }
    }

}
