/*
 * Places VR search results on a Mapbox map using the same pattern as the nearby overlay.
 * showVrPoints removes the prior annotations, layer and source, and closes the search UI. It then
 * builds features from vrList, fills the source when the style is ready, and adds an annotation
 * per result with a thumbnail and title that opens ShowExploreWebView. Last, it hands vrList to
 * moreView.showSearchResults. clearOverlay removes the views, resets the shared state including
 * vrList, and leaves the layer and source until the next showVrPoints removes them.
 */
package app.map

import android.content.Intent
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
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView
import uni.UNI9B1BC45.databinding.VrPointLayoutBinding
import uni.UNI9B1BC45.model.MapBoxParams
import uni.UNI9B1BC45.model.SearchVRData

object VrPointsOverlay {

    /**
     * Views added to the annotation manager, kept so the next show or clear can remove them.
     */
    private val annotationViews = mutableListOf<View>()
    /**
     * Maps an index to its feature id, for example 0 to "view_annotation_0".
     */
    private val featureIds: MutableMap<Int, String> = java.util.LinkedHashMap()
    private val features: ArrayList<Feature> = ArrayList()
    /**
     * Must be non-null before showVrPoints runs. Its positions are the indexes used by the click
     * handlers.
     */
    var vrList: List<SearchVRData>? = null


    /**
     * Adds a transparent image, a source built from the current features, and an icon layer on
     * top, giving each result an invisible feature for its annotation.
     */
    private fun addImageAndLayer(mapView: MapView) {
        //一个透明的bitmap,用于添加图层,图层
        val bitmap =
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        MapImageHelper.getInstance()
            .addImage(mapView, "search_vr_image", bitmap)


        MapSourceManager.getInstance().addFeatureCollectionSource(
            mapView,
            features,
            "search_vr_source"
        )
        val layer = MapBoxParams.Layer()
        layer.layerId = "search_vr_layer"
        layer.sourceId = "search_vr_source"
        layer.iconImage = "search_vr_image"
        layer.iconSize = 1.0
        MapStyleManager.getInstance().addIconLayerOnTop(layer, mapView)
    }

    /**
     * Swaps the source data for the current features. It does nothing if the source is absent.
     */
    private fun updateSource(style: Style) {
        val source = style.getSourceAs<GeoJsonSource>("search_vr_source")
        source?.featureCollection(
            FeatureCollection.fromFeatures(features)
        )
    }

    /**
     * Reads vrList at click time, passing Content as the "url" extra and Title as the "title"
     * extra.
     */
    private fun openVrWebView(activity: GlobeActivity, position: Int, view: View) {
        val intent = Intent(activity, ShowExploreWebView::class.java)
        intent.putExtra("url", vrList!![position].Content)
        intent.putExtra("title", vrList!![position].Title)
        activity.startActivity(intent)
    }

    /**
     * The layer is removed before its source. getStyle()!! throws if no style is loaded.
     */
    private fun removeLayerAndSource(mapView: MapView, layerId: String, sourceId: String) {
        mapView.getMapboxMap().getStyle()!!.removeStyleLayer(layerId)
        mapView.getMapboxMap().getStyle()!!.removeStyleSource(sourceId)
    }

    /**
     * Calls activity.toggleDialog after resetting state. Because vrList becomes null, showVrPoints
     * cannot run again until the list is reassigned.
     */
    fun clearOverlay(mapView: MapView, activity: GlobeActivity) {
        annotationViews.forEach {
            mapView.viewAnnotationManager.removeViewAnnotation(it)
        }
        features.clear()
        annotationViews.clear()
        featureIds.clear()
        vrList = null
        activity.toggleDialog()
    }

    fun showVrPoints(activity: GlobeActivity) {
        val mapView = activity.mapView
        annotationViews.forEach {
            mapView!!.viewAnnotationManager.removeViewAnnotation(it)
        }
        features.clear()
        annotationViews.clear()
        featureIds.clear()
        // The old layer and source are removed first, so addImageAndLayer can reuse the same ids.
        removeLayerAndSource(mapView!!, "search_vr_layer", "search_vr_source")
        val binding = activity.overlayManager!!.binding!!
        val moreView = binding.moreBg.moreView!!
        moreView.dismissSearch()
        addImageAndLayer(mapView)
        // XPos is used as longitude and YPos as latitude.
        for (index in 0 until vrList!!.size) {
            val featureId = "view_annotation_$index"
            val feature = Feature.fromGeometry(
                Point.fromLngLat(vrList!![index].XPos, vrList!![index].YPos),
                null,
                featureId
            )
            features.add(feature)
            featureIds[index] = featureId
        }
        // The callback may run later and reads features at that moment.
        mapView.getMapboxMap().getStyle { style ->
            updateSource(style)
        }
        // Each annotation sits at its result's coordinate, is anchored at the bottom, and hides
        // when it collides with another.
        for (index in 0 until vrList!!.size) {
            val viewAnnotationManager = mapView.viewAnnotationManager
            val options = ViewAnnotationOptions.Builder()
                .geometry(
                    Point.fromLngLat(
                        vrList!![index].XPos, vrList!![index].YPos
                    )
                ).associatedFeatureId(featureIds[index])
                .anchor(ViewAnnotationAnchor.BOTTOM)
                .allowOverlap(false)
                .build()
            val annotationView = viewAnnotationManager.addViewAnnotation(
                resId = R.layout.vr_point_layout,
                options = options
            )
            annotationViews.add(annotationView)

            val binding = VrPointLayoutBinding.bind(annotationView)
            Glide.with(activity)
                .load(vrList!![index].Thumb)
                .into(binding.icon)

            binding.text.text = vrList!![index].Title

            // index is captured for each iteration, so each view opens its own result.
            binding.top.setOnClickListener {
                openVrWebView(activity, index, it)
            }
        }

        // Runs after every annotation is placed, passing the same vrList to the results view.
        activity.overlayManager!!.binding!!.moreBg.moreView!!.showSearchResults(vrList!!)

    }
}
