/*
 * Shows and hides video markers on the globe screen's Mapbox map, and opens a player when a marker
 * is touched. Showing clears any earlier markers, rebuilds a GeoJSON source and icon layer with
 * one point per entry of videoPoints, then adds a view annotation per point whose touch listener
 * keeps that entry's index. Hiding tears all of this down and detaches the player.
 * annotationViews, features and featureIdsByIndex are shared state, filled in index order and
 * cleared together.
 */
package app.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import app.player.VideoPlayHolder
import app.util.LogUtils
import app.util.MapImageHelper
import app.util.MapSourceManager
import app.util.MapStyleManager
import com.bumptech.glide.Glide
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.databinding.VideoPointLayoutBinding
import uni.UNI9B1BC45.model.MapBoxParams
import uni.UNI9B1BC45.model.VideoPointList

@SuppressLint("StaticFieldLeak")
object VideoPointManager {
    /**
     * Must be set before showing; touch listeners read it again by index at touch time.
     */
    var videoPoints: List<VideoPointList>? = null
    private val annotationViews = mutableListOf<View>()
    /**
     * Maps index i to "video_annotation_i", linking each view annotation to its feature.
     */
    private val featureIdsByIndex = mutableMapOf<Int, String>()
    /**
     * Emptied before each rebuild, so the source starts empty and is filled after the loop below.
     */
    private val features = ArrayList<Feature>()
    /**
     * At most one player is kept; a new touch detaches the old one first.
     */
    var videoPlayer: VideoPlayHolder? = null

    /**
     * Does nothing when the style is not loaded; otherwise registers the placeholder image and
     * adds the source and layer only if they are absent.
     */
    private fun addVideoLayer(mapView: MapView) {

        val mapStyle = mapView.getMapboxMap().style

        // Blank placeholder image for the symbol layer
        val bitmap: Bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

        mapStyle?.apply {
            MapImageHelper.getInstance().addImage(mapView, "VIDEO_IMAGE", bitmap)
            if (!mapStyle.styleSourceExists("VIDEO_SOURCE"))
                MapSourceManager.getInstance()
                    .addFeatureCollectionSource(mapView, features, "VIDEO_SOURCE")
            val layer = MapBoxParams.Layer()
            layer.layerId = "VIDEO_LAYER"
            layer.sourceId = "VIDEO_SOURCE"
            layer.iconImage = "VIDEO_IMAGE"
            layer.iconSize = 1.0
            if (!mapStyle.styleLayerExists("VIDEO_LAYER"))
                MapStyleManager.getInstance().addIconLayerOnTop(layer, mapView)

        }
    }

    /**
     * The layer goes before the source because the layer still refers to the source.
     */
    private fun removeVideoLayerAndSource(mapView: MapView, layerId: String, sourceId: String) {
        // Get the Mapbox style
        val style = mapView.getMapboxMap().style
        // Check if the style is not null
        if (style != null) {
            // Remove the layer if it exists
            if (style.styleLayerExists(layerId)) {
                style.removeStyleLayer(layerId)
            }
            // Remove the source if it exists
            if (style.styleSourceExists(sourceId)) {
                style.removeStyleSource(sourceId)
            }
        }
    }

    /**
     * Hides the loading dialog on each exit of the show branch except when mapView is null, which
     * returns before any dialog call.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun updateVideoPoints(show: Boolean, activity: GlobeActivity) {
        val mapView = activity.mapView


        LogUtils.log("createVideoPoints--")
        if (mapView == null) return
        if (show) {
            val style = mapView.getMapboxMap().style
            val videoPoints = videoPoints

            // On a null or empty list, existing markers stay and only the dialog is toggled.
            if (videoPoints == null) {
                activity.toggleDialog()
                return
            }

            if (videoPoints.isEmpty()) {
                activity.toggleDialog()
                return
            }

            // Without this, a second show would stack new annotations over the old ones.
            if (annotationViews.isNotEmpty()) {
                annotationViews.forEach { animatedImageView ->
                    // Remove the view from the view annotation manager
                    mapView.viewAnnotationManager.removeViewAnnotation(animatedImageView)
                }
                annotationViews.clear()
                featureIdsByIndex.clear()
                features.clear()
            }
            removeVideoLayerAndSource(mapView, "VIDEO_LAYER", "VIDEO_SOURCE")
            addVideoLayer(mapView)

            // For entry 2 with xPos 116.4 and yPos 39.9, this adds a point at longitude 116.4,
            // latitude 39.9 with id "video_annotation_2".
            for (i in videoPoints.indices) {
                val featureId = "video_annotation_$i"
                features.add(
                    Feature.fromGeometry(
                        Point.fromLngLat(
                            videoPoints[i].xPos.toDouble(),
                            videoPoints[i].yPos.toDouble()
                        ), null, featureId
                    )
                )
                featureIdsByIndex[i] = featureId
            }

            // Fill the source with the features.
            style?.getSourceAs<GeoJsonSource>("VIDEO_SOURCE")
                ?.featureCollection(FeatureCollection.fromFeatures(features))


            // Anchored at its bottom edge on the point and tied to the feature id; with
            // allowOverlap false, annotations that would overlap are hidden.
            videoPoints.indices.forEach {
                val viewAnnotationManager = mapView.viewAnnotationManager
                val options = viewAnnotationOptions {
                    geometry(
                        Point.fromLngLat(
                            videoPoints[it].xPos.toDouble(),
                            videoPoints[it].yPos.toDouble()
                        )
                    )
                    associatedFeatureId(featureIdsByIndex[it])
                    anchor(ViewAnnotationAnchor.BOTTOM)
                    allowOverlap(false)
                }

                val annotationView =
                    viewAnnotationManager.addViewAnnotation(R.layout.video_point_layout, options)

                annotationViews.add(annotationView)

                val binding = VideoPointLayoutBinding.bind(annotationView)
                Glide.with(activity).load(R.drawable.video_icon).into(binding.icon)

                // The listener captures this loop's index, not the view, so it depends on
                // videoPoints keeping the same order.
                binding.iconParent.setOnTouchListener(VideoPointTouchListener(activity, mapView, it))

            }

            LogUtils.log("createVideoPoints-7-")
            activity.toggleDialog()
        } else {
            // Same cleanup as a rebuild, plus removal of the layer and source.
            mapView.let { ret ->
                annotationViews.forEach { animatedImageView ->
                    // Remove the view annotation for each view
                    ret.viewAnnotationManager.removeViewAnnotation(animatedImageView)
                }
                annotationViews.clear()
                featureIdsByIndex.clear()
                features.clear()

                removeVideoLayerAndSource(ret, "VIDEO_LAYER", "VIDEO_SOURCE")
            }

            // Stops any open video so it does not outlive the markers.
            videoPlayer?.detach()
            videoPlayer = null
        }
    }


    /**
     * Opens the player for one entry of videoPoints, chosen by the index passed in.
     */
    class VideoPointTouchListener(
        private val activity: GlobeActivity,
        private val mapView: MapView,
        private val index: Int,
    ) :
        View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // Only the press starts playback; returning true for every event also consumes the
            // later move and up events.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Perform tasks when the touch is detected

                activity.overlayManager!!.apply {
                    resetButtons()

                    // The previous player is detached before the new one replaces it.
                    videoPlayer?.detach()
                    videoPlayer = null

                    videoPlayer = VideoPlayHolder(parent)

                    // The compass is hidden while the video is shown.
                    CompassHelper.setCompassAlpha(mapView, 0f)
                    // The index is read from the current videoPoints, which the non-null assertion
                    // requires to be set at touch time.
                    videoPlayer?.play(videoPoints!![index].video)?.setTitle(videoPoints!![index].title)
                    videoPlayer?.show()
                }

            }
            return true
        }
    }
}
