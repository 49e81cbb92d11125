/*
 * Runs a full-screen Mapbox globe with 3D terrain and contour lines, plus overlay controls, search
 * markers, user marks, layer toggles and point lookups. onCreate runs init only once the stored
 * agreement flag is set; init builds the MapView, overlay manager and crosshair, then location and
 * style loading, and asks the presenter for a version check. Each onResume runs loadMapData, which
 * fetches limits, VR points, video points, VR types, settings and nearby points. Presenter results
 * come back through the ActivityCallbacks overrides and are kept in fields or shared overlay
 * objects. Map taps query the explore and user VR layers for a content link, gated by the trial
 * limit, or fall through to street view. Mark state in addMarkMode, markPoint and markFeatures is
 * driven both by taps and by GlobeLayerEvent messages from the event bus.
 */
package uni.UNI9B1BC45.activity.globe

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.projection.generated.projection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource
import com.mapbox.maps.extension.style.sources.generated.vectorSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.extension.style.terrain.generated.terrain
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.location
import pub.devrel.easypermissions.EasyPermissions
import config.AppConfig
import callback.ActivityCallbacks
import ui.dialog.UpdateDialog
import ui.dialog.UserAgreementDialog
import app.map.MapStyleController
import app.map.MeasureTool
import app.map.NearbyPointsOverlay
import app.map.OverlayVisibility
import app.map.VerifyLimitCache
import app.map.VideoPointManager
import app.map.VrPointsOverlay
import io.reactivex.functions.Consumer
import app.globe.OverlayLayerManager
import app.util.CameraController
import app.util.ConfirmDialog
import app.util.CoordinateConverter
import app.util.EventBusHelper
import app.util.LayerRepository
import app.util.LayerSwitcher
import app.util.LimitManager
import app.util.MapImageHelper
import app.util.MapSourceManager
import app.util.MapStyleManager
import app.util.PrefsUtils
import app.util.VersionUtils
import uni.UNI9B1BC45.BaseApplication
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView
import uni.UNI9B1BC45.adapter.EmptyAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.model.LimitData
import uni.UNI9B1BC45.model.MapBoxParams
import uni.UNI9B1BC45.model.SearchVRModel
import uni.UNI9B1BC45.model.Str
import uni.UNI9B1BC45.model.VRTypeListModel
import uni.UNI9B1BC45.model.VideoPointList
import uni.UNI9B1BC45.model.event.GlobeLayerEvent
import uni.UNI9B1BC45.model.me.CheckVersionModel
import uni.UNI9B1BC45.model.me.NearbyListModel
import uni.UNI9B1BC45.model.me.VRPointList
import uni.UNI9B1BC45.presenter.GlobePresenter
import uni.app.utils.ToastUtils
import java.util.Locale

class GlobeActivity : BaseActivity<GlobePresenter, Any, EmptyAdapter>(), OnMapClickListener, ActivityCallbacks,
    OnCameraChangeListener, OnMoveListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks,
    OnMapLoadErrorListener {
    /**
     * Created at most once, in versionCheck; while it is set, a granted permission with request
     * code 2 starts its download.
     */
    private var versionDialog: UpdateDialog? = null
    /**
     * Set from the app settings in onMapConfigLoaded; when it is null or empty, the explore source
     * falls back to the bundled asset file.
     */
    private var geojsonUrl: String? = null
    /**
     * Also set in onMapConfigLoaded; in onFeaturesQueried it decides whether street view opens
     * directly or goes through presenter.convertCoords first.
     */
    private var bdMapKey: String? = null
    /**
     * Assigned in setupMap before the style load starts and read by styleLoaded, so it has to be
     * set before the style callback fires.
     */
    lateinit var locale: Locale
    /**
     * Overlay UI over the map; it is created in init, so it stays null while only the agreement
     * dialog is shown.
     */
    var overlayManager: OverlayLayerManager? = null
        private set
    /**
     * Last known position, written by the location callback and by loadLastLocation; 0.0 in both
     * means unknown, which is what hasLocation checks.
     */
    var latitude = 0.0
    var longitude = 0.0
    var mapView: MapView? = null
        private set
    /**
     * While true, every map tap replaces the single mark point with the tapped coordinate.
     */
    private var addMarkMode = false
    /**
     * Assigned in setupCrosshair through runOnUiThread; the event subscriber reads it, so it must
     * exist before a showCrosshair event arrives.
     */
    lateinit var crosshair: ImageView
    var locationProvider: DefaultLocationProvider? = null
        private set
    /**
     * The current mark, which showSaveMarkDialog sends to the presenter; markFeatures holds the
     * features that back point_mark_source.
     */
    private var markPoint: Point? = null
    private val markFeatures = ArrayList<Feature>()
    /**
     * Bearing last applied to the compass; onCameraChanged rotates the compass only when the
     * bearing differs from this value.
     */
    private var lastBearing: Double? = 0.0
    /**
     * Filled by onVrPointsLoaded and read when addUserVrLayers builds the user VR source.
     */
    private val userVrFeatures = ArrayList<Feature>()

    /**
     * Builds the screen once the user has agreed. It subscribes to layer events, makes the MapView
     * the content view, adds the overlay manager and crosshair, sets up location and the map
     * style, and finally asks the presenter for a version check.
     */
    @SuppressLint("ObsoleteSdkInt", "CheckResult", "Range")
    @RequiresApi(Build.VERSION_CODES.O)
    fun init() {
        BaseApplication.getInstance()!!.initCrashReport()
        // Layer events from other screens (add/clear/save mark, collection point, public point,
        // loading, crosshair) are routed to GlobeLayerSubscriber until the activity is destroyed.
        disposable = EventBusHelper.getInstance().observe(GlobeLayerEvent::class.java).subscribe(GlobeLayerSubscriber())
        // The MapView is built in code and set as the whole content view, so the overlays and the
        // crosshair are added as its children.
        mapView = MapView(this)
        setContentView(mapView!!)
        mapView!!.setFitsSystemWindows(false)
        overlayManager = OverlayLayerManager(this, mapView!!)
        overlayManager!!.addToParent()
        addCrosshair()
        initLocation()
        startPresenter()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startPresenter() {
        // Only the version check starts here; the data loads run from onResume through
        // loadMapData.
        presenter?.checkVersion()
    }

    private fun isUserAgreed(): Boolean {
        // Reads the stored agreement flag, which is false until it has been set; onCreate and
        // onResume both depend on it.
        return PrefsUtils.getBoolean(this, "useragree", false)
    }

    /**
     * Wires the location provider's callback. Each fix updates the coordinates, stores them as
     * strings under lastLon and lastLat, and reports the position through requestNearby. The map
     * setup runs afterwards whether or not a provider was found.
     */
    private fun initLocation() {
        if (mapView != null) {
            locationProvider = mapView?.location?.getLocationProvider() as DefaultLocationProvider
            // Restores the saved coordinates before the first fix, so requestNearby can have a
            // position early; this only happens when location permission is held.
            loadLastLocation()
            if (locationProvider != null) {
                locationProvider!!.setLocationCallBack(object : DefaultLocationProvider.LocationCallBack() {
                    override fun location(location: Location) {
                        longitude = location.longitude
                        latitude = location.latitude
                        // loadLastLocation reads these strings back and parses them as doubles.
                        PrefsUtils.putString(
                            this@GlobeActivity, "lastLon", longitude.toString()
                        )
                        PrefsUtils.putString(this@GlobeActivity, "lastLat", latitude.toString())
                        requestNearby()
                    }
                })
            }
        }
        setupMap()
    }

    /**
     * Registers this activity as the click, camera, move and load-error listener, loads a globe
     * style with a contour line layer and 3D terrain, and sets the starting camera. styleLoaded
     * runs once the style has finished loading.
     */
    private fun setupMap() {
        val mapboxMap = mapView?.getMapboxMap()
        if (mapboxMap != null) {
            locale = resources.configuration.locale
            mapboxMap.addOnMapClickListener(this)
            mapboxMap.addOnCameraChangeListener(this)
            mapboxMap.addOnMoveListener(this)
            mapboxMap.addOnMapLoadErrorListener(this)
            mapboxMap.loadStyle( //加载地图样式
                style("mapbox://styles/mapuser/clm8ogt4u012e01r43zgcft05"){
                    //地图为3D地球 地形为3D地形
                    +projection(ProjectionName.GLOBE)
                    //添加源
                    addSource(vectorSource("contour_source"){
                        url("mapbox://mapbox.mapbox-terrain-v2")
                    })
                    //添加图层
                    +layerAtPosition(lineLayer("contour_line_layer", "contour_source"){
                        // Draws the contour source layer of the vector source and is inserted
                        // below road-label, so road labels stay drawn over the lines.
                        sourceLayer("contour")
                        lineJoin(LineJoin.ROUND)
                        lineCap(LineCap.ROUND)
                        lineColor(Color.WHITE)
                        lineWidth(1.5)
                        lineOpacity(0.8)
                    }, below = "road-label")
                    addSource(rasterDemSource("terrain_source") {
                        url("mapbox://mapbox.mapbox-terrain-dem-v1")
                    })
                    +terrain("terrain_source"){
                        // Terrain heights are multiplied by 3, so the relief looks three times
                        // steeper than the elevation data.
                        exaggeration(3.0)
                    }
                })
            { style: Style ->
                styleLoaded(style)
            }
            // The starting camera is a fixed center at zoom 1, which shows most of the globe; it
            // waits for neither the style nor a location fix.
            mapboxMap.setCamera(
                //设置相机起始位置
                CameraOptions.Builder()
                    .center(Point.fromLngLat(113.36559308216789, 28.600924007092246))
                    .zoom(1.0)
                    .build()
            )
        }
    }

    /**
     * Applies the app's style changes only when the loaded style has a satellite layer, and
     * otherwise shows a failure toast. In both cases the overlay's location text is then set from
     * the current camera center.
     */
    private fun styleLoaded(style: Style) {
        if (style.styleLayerExists("satellite")){
            MapStyleController.applyStyle(style, locale, mapView!!)
        } else {
            ToastUtils.show2(this,"数据加载失败，请重新加载")
        }
        val center = mapView?.getMapboxMap()?.cameraState?.center
        if (center != null) {
            overlayManager?.updateLocationText(center)
        }
    }

    /**
     * Map load errors are received but nothing is done with them.
     */
    override fun onMapLoadError(eventData: MapLoadingErrorEventData) {}

    /**
     * Runs on every camera change. The compass view turns by the negative bearing, so a bearing of
     * 30 degrees rotates it by -30 and keeps it pointing north. Nothing happens when the compass
     * is off or the bearing is unchanged.
     */
    override fun onCameraChanged(eventData: CameraChangedEventData) {
        val enabled = overlayManager!!.isCompassEnabled()
        if (enabled) {
            val bearing = mapView?.getMapboxMap()?.cameraState?.bearing
            if (lastBearing != bearing) {
                val compassView = overlayManager?.binding?.compassBg
                if (compassView != null) {
                    compassView.rotateCompass(-bearing!!)
                }
                lastBearing = bearing
            }
        }
    }

    /**
     * Rationale answers and permission denials are not handled on this screen.
     */
    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    @SuppressLint("Lifecycle")
    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory notice on to the MapView.
        mapView?.onLowMemory()
    }

    /**
     * The base activity requires an adapter, and this screen supplies an empty one.
     */
    override fun createAdapter(): EmptyAdapter {
        return EmptyAdapter(emptyList())
    }

    /**
     * This screen has no back button view.
     */
    override fun createBackView(): ImageView? {
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?,) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == 10) {
                val mapboxMap: MapboxMap? = mapView?.getMapboxMap()
                val style: Style? = mapboxMap?.getStyle()
                if (data != null) {
                    val name: String? = data.getStringExtra("name")
                    // Missing extras default to 0.0, which would put the marker at longitude 0,
                    // latitude 0.
                    val xPos: Double = data.getDoubleExtra("xPos", 0.0)
                    val yPos: Double = data.getDoubleExtra("yPos", 0.0)
                    if (style != null) {
                        // The first search creates the source, the icon image and the symbol
                        // layer. Later searches only replace the feature in the existing source,
                        // so at most one search marker is shown.
                        if (!style.styleSourceExists("search_marker_source")) {
                            val feature: Feature = Feature.fromGeometry(
                                Point.fromLngLat(xPos, yPos, )
                            )
                            feature.addStringProperty("name", name)
                            MapSourceManager.getInstance().addFeatureSource(mapView, feature, "search_marker_source")
                            val image = MapBoxParams.MarkerImage().apply {
                                imageId = "search_marker_icon"
                                imageResourceId = R.mipmap.local
                            }
                            MapImageHelper.getInstance().addMarkerImage(mapView, image, resources)
                            val layer = MapBoxParams.Layer().apply {
                                layerId = "search_marker"
                                sourceId = "search_marker_source"
                                // title matches the name property set on the feature above.
                                title = "name"
                                textSize = 11.0
                                textColor = Color.WHITE
                                textHaloWidth = 1.0
                                textAnchor = TextAnchor.TOP
                                textOffset = listOf(0.0, 1.0)
                                textIgnorePlacement = true
                                textAllowOverlap = true
                                iconImage = "search_marker_icon"
                                iconSize = 1.5
                            }
                            MapStyleManager.getInstance().addFilteredLayerOnTop(layer, mapView)
                        } else {
                            val markSource: GeoJsonSource = style.getSource("search_marker_source") as GeoJsonSource
                            val feature: Feature = Feature.fromGeometry(
                                Point.fromLngLat(xPos, yPos, )
                            )
                            feature.addStringProperty("name", name)
                            markSource.feature(feature)
                        }
                        // Flies to the searched place at zoom 15 over 3000 ms, whether the marker
                        // was newly created or moved.
                        CameraController.getInstance().flyToLocation(xPos, yPos, 15.0, 3000L, mapView)
                    }
                }
            }
        }
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val newType: String? = data.getStringExtra("result")
                    if (newType != null) {
                        val recyclerView = overlayManager?.binding?.layers?.layerView
                        // The selected type updates the layer list and its adapter, the list
                        // scrolls back to the first position, and the updated list is stored
                        // through LayerRepository.
                        LayerSwitcher.onLayerSelected(newType, recyclerView?.layers!!, recyclerView?.layerAdapter!!)
                        recyclerView?.binding?.recycler!!.scrollToPosition(0)
                        LayerRepository.saveLayers(recyclerView?.layers!!, this)
                    }
                }
            }
        }
    }


    /**
     * Every tap starts an asynchronous feature query at the tapped point; in mark mode the tap
     * also replaces the mark with one at that point. Returning false lets other click listeners
     * handle the tap too.
     */
    override fun onMapClick(point: Point): Boolean {
        val mapboxMap = mapView?.getMapboxMap()
        mapboxMap?.getStyle { style ->
            queryFeaturesAtPoint(point, style)
        }
        if (addMarkMode) {
            // Clearing the list and removing the layer and source first leaves exactly one mark
            // feature; addMarkLayers then rebuilds both from markFeatures.
            markFeatures.clear()
            removeLayerAndSource("point_mark_layer", "point_mark_source")
            markPoint = Point.fromLngLat(point.longitude(), point.latitude())
            markFeatures.add(Feature.fromGeometry(markPoint))
            addMarkLayers()
        }
        return false
    }

    /**
     * Converts the tapped point to screen pixels, builds a box around it, and queries only the
     * explore_marker and user_vr_point_layer layers with an always-true filter. The result goes to
     * onFeaturesQueried together with the original point.
     */
    private fun queryFeaturesAtPoint(point: Point, style: Style) {
        val screenCoordinate = mapView?.getMapboxMap()?.pixelForCoordinate(point)
        val mapboxMap = mapView?.getMapboxMap()
        if (mapboxMap != null) {
            val queryBox = createQueryBox(screenCoordinate!!)
            val renderedQueryGeometry = RenderedQueryGeometry(queryBox)
            val layerIds = listOf("explore_marker", "user_vr_point_layer")
            val filter = Expression.literal(true)
            val renderedQueryOptions = RenderedQueryOptions(layerIds, filter)
            mapboxMap.queryRenderedFeatures(renderedQueryGeometry,renderedQueryOptions)
            { expected ->
                onFeaturesQueried(point, expected)
            }
        }
    }

    // Square of 30 px on each side of the tapped pixel
    private fun createQueryBox(screenCoordinate: ScreenCoordinate): ScreenBox {
        // For example, a tap at pixel (200, 400) gives a box from (170, 370) to (230, 430).
        return ScreenBox(
            ScreenCoordinate(screenCoordinate.x - 30.0, screenCoordinate.y - 30.0),
            ScreenCoordinate(screenCoordinate.x + 30.0, screenCoordinate.y + 30.0)
        )
    }

    /**
     * Only the first queried feature counts. A feature with a content property opens at once for
     * verified users; for other users the vr trial count decides. At 0 or below, the member center
     * opens; otherwise one trial is used and the content opens. With no feature and the street
     * layer showing, the tap leads to street view instead.
     */
    private fun onFeaturesQueried(point: Point, expected: Expected<String, List<QueriedFeature>>) {
        if (expected.isValue() && expected.value?.size!! > 0) {
            val queriedFeature = expected.value!![0]
            val content = queriedFeature.feature.getStringProperty("content")
            if (content != null) {
                val limitManager = LimitManager
                if (!limitManager.isVerified(this)){
                    val value = limitManager.limitData!!.vr
                    if (value <= 0) {
                        ToastUtils.show2(this, "体验次数已用尽，请购买会员")
                        startActivity(Intent(this, MemberCenterActivity::class.java))
                    } else {
                        consumeVrTrial()
                        openFeatureContent(queriedFeature)
                    }
                } else {
                    openFeatureContent(queriedFeature)
                }
            }
        } else if (isStreetLayerVisible()) {
            // The point goes through toMapCoords and back through fromMapCoords before use.
            // Without bdMapKey the result opens street view at once; with a key it goes to
            // presenter.convertCoords and a loading dialog is shown.
            val mercatorCoordinate = CoordinateConverter.toMapCoords(point.coordinates()[0], point.coordinates()[1])
            if (bdMapKey.isNullOrEmpty()) {
                val latLng = CoordinateConverter.fromMapCoords(mercatorCoordinate[0], mercatorCoordinate[1])
                // Street view receives the converted first coordinate as x and the second as y,
                // both as strings.
                openStreetViewAt(latLng[0].toString(), latLng[1].toString())
            } else {
                val latLng = CoordinateConverter.fromMapCoords(mercatorCoordinate[0], mercatorCoordinate[1])
                presenter?.convertCoords(latLng, bdMapKey)
                showDialog()
            }
        }
    }

    /**
     * The crosshair is built on the UI thread.
     */
    private fun addCrosshair() {
        runOnUiThread { setupCrosshair() }
    }

    private fun setupCrosshair() {
        crosshair = ImageView(this)
        // A 60 by 60 px view centered in the MapView, so it sits over the camera center.
        crosshair.setLayoutParams(FrameLayout.LayoutParams(60, 60, Gravity.CENTER))
        crosshair.setAlpha(0.8f)
        crosshair.setImageResource(R.mipmap.crosshair)
        mapView?.addView(crosshair)
        // Visibility follows the stored setting for that overlay button; the crosshair is GONE
        // when the setting is off.
        crosshair.setVisibility(if (OverlayVisibility.isButtonOpen(this, "准星设置")) View.VISIBLE else View.GONE)
    }

    /**
     * True only when a style is loaded, StreetLayer exists and that layer is VISIBLE; street view
     * on tap depends on this check.
     */
    private fun isStreetLayerVisible(): Boolean {
        val mapboxMap = mapView?.getMapboxMap()
        val style = mapboxMap?.getStyle()
        return if (style != null) {
            if (!style.styleLayerExists("StreetLayer")) return false
            style.getLayer("StreetLayer")?.visibility == Visibility.VISIBLE
        } else {
            false
        }
    }

    /**
     * Showing adds the raster source and layer, and hiding removes both, so each show builds them
     * anew.
     */
    fun setStreetLayerVisible(visible: Boolean) {
        if (visible) {
            val mapboxMap = mapView?.getMapboxMap()
            val style = mapboxMap?.getStyle()
            if (style != null) {
                MapStyleManager.getInstance().addRasterLayer(
                    style, "StreetSource",
                    "StreetLayer", "http://baidu.gggis.com/{z}/{x}/{y}.png"
                )
            }
        } else {
            removeLayerAndSource("StreetLayer", "StreetSource")
        }
    }
    
    /**
     * The first call adds the explore and user VR layers behind a loading dialog. After 5000 ms
     * the dialog closes and overlay clicks are enabled again. Later calls only toggle both layers
     * together.
     */
    fun setExploreLayerVisible(visible: Boolean) {
        val mapboxMap = mapView?.getMapboxMap()
        val style = mapboxMap?.getStyle()
        if (style != null) {
            if (style.styleLayerExists("explore_marker")) {
                toggleMarkerLayers()
            } else {
                showDialog()
                // The refresh is posted before the layers are added, so the dialog closes after a
                // fixed 5000 ms rather than on a load event.
                mapView?.postDelayed({ scheduleRefresh() }, 5000)
                addExploreLayers()
            }
        }
    }

    private fun scheduleRefresh() {
        runOnUiThread { refreshOverlay() }
    }

    /**
     * toggleDialog closes the dialog opened in setExploreLayerVisible, and the clicks disabled in
     * addExploreLayers are enabled again here.
     */
    private fun refreshOverlay() {
        toggleDialog()
        if (overlayManager != null) {
            overlayManager!!.enableClick()
        }
    }

    /**
     * Overlay clicks stay disabled until refreshOverlay runs.
     */
    private fun addExploreLayers() {
        overlayManager?.disableClick()
        // A clustered source whose data is geojsonUrl or, when that is null or empty, the bundled
        // asset file, with maxzoom 15 and clusterRadius 2.
        val exploreSource = MapBoxParams.Source().also {
            it.sourceId = "explore_source"
            it.cluster = true
            it.maxzoom = 15
            it.data = if (geojsonUrl.isNullOrEmpty()) "asset://vrgeo.json" else geojsonUrl!!
            it.clusterRadius = 2
        }
        MapSourceManager.getInstance().addDataSource(mapView, exploreSource)
        val marker = MapBoxParams.MarkerImage().also {
            it.imageId = "explore_marker_icon"
            it.imageResourceId = R.drawable.explore
        }
        MapImageHelper.getInstance().addMarkerImage(mapView, marker, resources)
        val exploreLayer = MapBoxParams.Layer().also {
            it.layerId = "explore_marker"
            it.sourceId = "explore_source"
            // The label uses the title property, the same property openFeatureContent reads for
            // the page title.
            it.title = "title"
            it.textSize = 11.0
            it.textColor = Color.WHITE
            it.textHaloWidth = 0.0
            it.textAnchor = TextAnchor.TOP
            it.textOffset = listOf(0.0, 1.5)
            // This layer sets ignore-placement and allow-overlap to true, while the user VR layer
            // sets both to false.
            it.textIgnorePlacement = true
            it.textAllowOverlap = true
            it.iconImage = "explore_marker_icon"
            it.iconSize = 1.0
        }
        MapStyleManager.getInstance().addFilteredLayerOnTop(exploreLayer, mapView)
        // The user VR layer is added after the explore layer, through the same on-top call.
        addUserVrLayers()
    }

    /**
     * Builds the user VR source from userVrFeatures as they are at this moment. Clustering is
     * switched on only above 100 features, so 100 points stay unclustered and 101 are clustered.
     */
    private fun addUserVrLayers() {
        val userSource = MapBoxParams.Source()
        userSource.sourceId = "user_vr_point_source"
        if (userVrFeatures.size > 100) {
            userSource.cluster = true
            userSource.maxzoom = 15L
            userSource.clusterRadius = 2L
        }
        MapSourceManager.getInstance().addClusteredSource(mapView, userVrFeatures, userSource)
        val marker = MapBoxParams.MarkerImage().also {
            it.imageId = "user_vr_point_image"
            it.imageResourceId = R.drawable.explore
        }
        MapImageHelper.getInstance().addMarkerImage(mapView, marker, resources)
        val userLayer = MapBoxParams.Layer().also {
            it.layerId = "user_vr_point_layer"
            it.sourceId = "user_vr_point_source"
            it.title = "title"
            it.textSize = 11.0
            it.textColor = Color.WHITE
            it.textHaloWidth = 0.0
            it.textAnchor = TextAnchor.TOP
            it.textOffset = listOf(0.0, 1.5)
            it.textIgnorePlacement = false
            it.textAllowOverlap = false
            it.iconImage = "user_vr_point_image"
            it.iconSize = 1.0
        }
        MapStyleManager.getInstance().addFilteredLayerOnTop(userLayer, mapView)
    }

    /**
     * Both layers follow the visibility of explore_marker: if it is VISIBLE, both are hidden, and
     * otherwise both are shown, so they always switch together.
     */
    private fun toggleMarkerLayers() {
        val style = mapView?.getMapboxMap()?.getStyle()
        if (style != null && style.styleLayerExists("explore_marker")) {
            if (style.getLayer("explore_marker")?.visibility ==
                Visibility.VISIBLE
            ) {
                style.getLayer("explore_marker")
                    ?.visibility(Visibility.NONE)
                style.getLayer("user_vr_point_layer")
                    ?.visibility(Visibility.NONE)
            } else {
                style.getLayer("explore_marker")
                    ?.visibility(Visibility.VISIBLE)
                style.getLayer("user_vr_point_layer")
                    ?.visibility(Visibility.VISIBLE)
            }
        }
    }

    /**
     * Uses the feature's content property as the page URL and its title property as the page
     * title.
     */
    private fun openFeatureContent(queriedFeature: QueriedFeature) {
        val url = queriedFeature.feature.getStringProperty("content")
        val title = queriedFeature.feature.getStringProperty("title")
        val intent = Intent(this, ShowExploreWebView::class.java)
        intent.putExtra("url", url).putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Public entry for other classes to fly to a position at zoom 15 over 3000 ms.
     */
    fun moveCameraTo(lng: Double, lat: Double) {
        CameraController.getInstance().flyToLocation(lng, lat, 15.0, 3000L, mapView)
    }

    /**
     * Posts the opening of street view to the UI thread.
     */
    fun openStreetViewAt(x: String, y: String) {
        runOnUiThread { openStreetView(x, y) }
    }

    /**
     * Calls toggleDialog first, then opens the configured street view URL with x, y and z=15 as
     * query parameters; an empty x or y opens nothing.
     */
    private fun openStreetView(x: String, y: String) {
        toggleDialog()
        if (x.isNotEmpty() && y.isNotEmpty()) {
            val url = AppConfig.streetViewUrl + "?x=$x&y=$y&z=15"
            val intent = Intent(this, ShowExploreWebView::class.java)
            intent.putExtra("url", url).putExtra("title", "街景服务")
            startActivity(intent)
        }
    }

    override fun createPresenter(): GlobePresenter {
        return GlobePresenter()
    }

    /**
     * Hands the results to EasyPermissions, which then calls onPermissionsGranted or the denied
     * callbacks on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
    }

    /**
     * Request 12 reloads the saved location, stops the location plugin and starts it again 500 ms
     * later. Request 2 starts the update download when a version dialog exists.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 12) {
            loadLastLocation()
            val locationPlugin: LocationComponentPluginImpl? = mapView?.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID") as LocationComponentPluginImpl?
            locationPlugin!!.onStop()
            mapView?.postDelayed({ resumeLocationPlugin(locationPlugin) }, 500)
        }
        if (requestCode == 2 && versionDialog != null) {
            versionDialog!!.startDownload()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the agreement flag only the agreement dialog is shown and init does not run, so
        // the map and overlays do not exist yet.
        if (!isUserAgreed()) UserAgreementDialog(this) else init()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // Loading is skipped until the user has agreed and a presenter exists.
        if (!isUserAgreed() || presenter == null) return
        loadMapData()
    }

    /** The loads of each resume; the agreement dialog runs them too once the user agrees. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun loadMapData() {
        // Limits are fetched only when an update is due and none are held in memory. Verify mode
        // caches them locally for uid; other modes ask the presenter with the stored limit id.
        val limitManager = LimitManager
        if (limitManager.needsLimitUpdate(this) && limitManager.limitData == null) {
            if (AppConfig.verify) {
                VerifyLimitCache.cacheVerifyLimit(this, uid)
            } else {
                presenter?.loadLimitDetail(limitManager.getLimitId(this))
            }
        }
        presenter?.loadVrPoints()
        presenter?.loadVideoPoints()
        presenter?.loadVrTypes()
        presenter?.loadAppSettings()
        overlayManager?.updateAvatar(uid)
        // Nearby points are requested only while no nearby list is held.
        if (NearbyPointsOverlay.nearbyList == null) {
            requestNearby()
        }
    }

    /**
     * Shows the loading dialog and asks for the nearby list at the stored coordinates;
     * onNearbyLoaded then toggles the dialog.
     */
    fun reloadNearby() {
        showDialog()
        presenter?.loadNearbyList(longitude.toString(), latitude.toString())
    }

    /**
     * Starts a VR search by type id; onSearchVrLoaded toggles the dialog afterwards.
     */
    fun onTypeSelected(typeId: Int) {
        presenter?.searchVr(typeId)
        showDialog()
    }

    /**
     * Always toggles the dialog. A non-null query also hides the mark panel, adds the overlay
     * back, leaves mark mode and removes the mark layer and source.
     */
    override fun onSearchCleared(query: String?) {
        toggleDialog()
        if (query != null) {
            overlayManager?.binding?.markBg?.hide()
            overlayManager?.addToParent()
            markPoint = null
            markFeatures.clear()
            addMarkMode = false
            removeLayerAndSource("point_mark_layer", "point_mark_source")
        }
    }

    @SuppressLint("InflateParams")
    override fun onSearchVrLoaded(model: SearchVRModel?) {
        toggleDialog()
        // A null or empty result leaves VrPointsOverlay unchanged.
        if (model != null && model.data != null && !model.data!!.isEmpty()) {
            VrPointsOverlay.vrList = model.data
            VrPointsOverlay.showVrPoints(this)
        }
    }

    fun getMarkPoint(): Point? {
        return markPoint
    }

    override fun onLimitLoaded(limitData: LimitData?) {
        if (limitData != null) {
            // A null result leaves the stored limits as they were.
            LimitManager.saveLimitData(limitData)
        }
    }

    override fun onVrPointsLoaded(pointLists: MutableList<VRPointList>?) {
        if (pointLists != null) {
            // Each load replaces the whole list. Each point becomes a feature with title and
            // content properties, the ones onFeaturesQueried and openFeatureContent read.
            userVrFeatures.clear()
            for (point in pointLists) {
                val feature = Feature.fromGeometry(
                    Point.fromLngLat(point.xPos.toDouble(), point.yPos.toDouble(), ))
                feature.addStringProperty("title", point.title)
                feature.addStringProperty("content", point.content)
                userVrFeatures.add(feature)
            }
        }
    }

    override fun onVideoPointsLoaded(pointLists: MutableList<VideoPointList>?) {
        if (pointLists != null) {
            // A null result keeps the earlier video points.
            VideoPointManager.videoPoints = pointLists
        }
    }

    override fun onNearbyLoaded(model: NearbyListModel?) {
        // toggleDialog runs whether or not the list had entries.
        if (model != null && !model.data.list.isEmpty()) {
            NearbyPointsOverlay.nearbyList = model.data.list
            NearbyPointsOverlay.updateNearbyPoints(true, this)
        }
        toggleDialog()
    }

    override fun onVrTypesLoaded(model: VRTypeListModel?) {
        if (model != null && model.data != null) {
            overlayManager?.binding?.moreBg?.setVRList(model.data)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMapConfigLoaded(str: Str?) {
        if (str != null) {
            geojsonUrl = str.geojsonUrl
            bdMapKey = str.bdMapKey
        }
    }

    /**
     * Only with location permission: the stored coordinates replace the current ones, with 0.0
     * when nothing is stored, and the provider's compass engine starts.
     */
    fun loadLastLocation() {
        if (EasyPermissions.hasPermissions(this, *BaseActivity.locationPermissions)) {
            longitude = PrefsUtils.getString(this, "lastLon", "0.0").toDouble()
            latitude = PrefsUtils.getString(this, "lastLat", "0.0").toDouble()
            locationProvider!!.initLocationCompassEngine()
        }
    }

    private fun resumeLocationPlugin(locationPlugin: LocationComponentPluginImpl) {
        locationPlugin.onStart()
    }

    /** Both coordinates at 0 (their start value) mean no location yet. */
    fun hasLocation() = longitude != 0.0 || latitude != 0.0

    /**
     * Sends the position for the logged-in user once one is known; without a login, or with both
     * coordinates at 0, nothing is sent.
     */
    private fun requestNearby() {
        if (!isLoggedIn() || !hasLocation()) return
        presenter?.updateLocation(uid, longitude.toString(), latitude.toString())
    }

    override fun versionCheck(data: CheckVersionModel?) {
        // A dialog is created only when the server's android_number is higher than the installed
        // version code and no dialog exists yet. For example, 12 against 11 shows the dialog,
        // while 11 against 11 does not.
        if (data != null && data.data.android_number > VersionUtils.getVersionCode(this) && versionDialog == null) {
            versionDialog = UpdateDialog(this, data)
        }
    }

    /**
     * Adds the mark image, a source built from markFeatures and a symbol layer. Every caller
     * removes the old layer and source first.
     */
    private fun addMarkLayers() {
        MapImageHelper.getInstance().addLocationLayerImage(mapView, "point_mark_image", resources)
        MapSourceManager.getInstance().addFeatureCollectionSource(mapView, markFeatures, "point_mark_source")
        val marker = MapBoxParams.Layer().apply {
            sourceId = "point_mark_source"
            layerId = "point_mark_layer"
            iconImage = "point_mark_image"
        }
        MapStyleManager.getInstance().addSymbolLayer(marker, mapView)
        val markMapboxMap = mapView?.getMapboxMap()
        val markStyle = markMapboxMap?.getStyle()
        if (markStyle != null) {
            markStyle.getSource("point_mark_source")
        }
    }

    /**
     * Forgets the mark and removes its layer and source from the map.
     */
    private fun resetMarkPoint() {
        markPoint = null
        markFeatures.clear()
        removeLayerAndSource("point_mark_layer", "point_mark_source")
    }

    /**
     * The layer is removed before the source, because Mapbox does not remove a source that a layer
     * still uses.
     */
    private fun removeLayerAndSource(layerId: String, sourceId: String) {
        val style = mapView?.getMapboxMap()?.getStyle()
        if (style != null) {
            if (style.styleLayerExists(layerId)) {
                style.removeStyleLayer(layerId)
            }
            if (style.styleSourceExists(sourceId)) {
                style.removeStyleSource(sourceId)
            }
        }
    }

    /**
     * On every drag step the overlay shows the new center, and when measure points exist the
     * distance to the center is updated. Returning false leaves the gesture to the map.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean {
        val center = mapView?.getMapboxMap()?.cameraState?.center
        if (center != null) {
            overlayManager?.updateLocationText(center)
            if (MeasureTool.getPoints().size > 0) {
                MeasureTool.showMoveDistance(mapView!!, center)
            }
        }
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {}
    override fun onMoveEnd(detector: MoveGestureDetector) {
        mapView?.getMapboxMap()?.cameraState?.center
    }

    /**
     * Back while a video is playing releases the player, restores the map view, detaches the
     * player and consumes the key; otherwise normal back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val holder = VideoPointManager.videoPlayer
            if (holder != null && holder.isPlaying) {
                holder.release()
                holder.restoreMapView()
                holder.detach()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // In verify mode the trial count is kept locally, otherwise the server is asked
    fun consumeVrTrial() {
        if (AppConfig.verify) {
            val limitManager = LimitManager
            val limitData = limitManager.limitData
            if (limitData != null) {
                // For example, a count of 3 becomes 2. The snapshot is then stored as JSON under
                // VERIFY_LIMIT_JSON_ plus uid, and the limit is saved.
                limitData.vr = limitManager.limitData!!.vr - 1
            }
            val countJson = Gson().toJson(limitManager.getLimitSnapshot())
            PrefsUtils.putString(this, "VERIFY_LIMIT_JSON_" + uid, countJson)
            limitManager.saveLimit(this)
            ToastUtils.show2(this, "VR功能体验次数剩余" + limitManager.limitData?.vr + "次")
        } else {
            presenter?.fetchMoreCount(LimitManager.getLimitId(this))
        }
    }

    /**
     * Places a mark at a collection point given as longitude, then latitude, and flies there at
     * zoom 5 over 3000 ms; the caller clears the old mark first.
     */
    private fun addMarkPoint(collectionPoint: DoubleArray) {
        overlayManager?.resetMarkButton()
        markPoint = Point.fromLngLat(collectionPoint[0], collectionPoint[1], )
        markFeatures.add(Feature.fromGeometry(markPoint))
        addMarkLayers()
        CameraController.getInstance().flyToLocation(collectionPoint[0], collectionPoint[1], 5.0, 3000L, mapView)
    }

    /**
     * Asks for a name, then sends the mark's longitude, latitude and the entered text to the
     * presenter and shows the loading dialog. Without a mark nothing happens.
     */
    private fun showSaveMarkDialog() {
        if (markPoint != null) {
            ConfirmDialog.showInputDialog(this, object : ConfirmDialog.InputCallback {
                override fun onConfirm(input: String) {
                    presenter.addMapPoint(
                        uid,
                        markPoint!!.coordinates()[0].toString(),
                        markPoint!!.coordinates()[1].toString(),
                        input
                    )
                    showDialog()
                }

                override fun onCancel() {}
            }, "保存标记").show()
        }
    }

    /**
     * True only when a style is loaded, search_vr_layer exists and that layer is VISIBLE.
     */
    fun isSearchVrLayerVisible(): Boolean {
        val style = mapView?.getMapboxMap()?.getStyle()
        return if (style != null) {
            if (!style.styleLayerExists("search_vr_layer")) return false
            style.getLayer("search_vr_layer")?.visibility == Visibility.VISIBLE
        } else {
            false
        }
    }

    /**
     * Handles each GlobeLayerEvent from the bus. Several flags can be set in one event, and they
     * are handled in the order below.
     */
    inner class GlobeLayerSubscriber : Consumer<GlobeLayerEvent?> {
        override fun accept(data: GlobeLayerEvent?) {
            // Entering mark mode clears the old mark, resets the collection button and takes the
            // overlay out of its parent.
            if (data!!.isAddMark) {
                applyMarkMode(data.isAddMark)
                overlayManager?.resetCollectionButton()
                overlayManager?.removeFromParent()
            }
            if (data.isClearMark) {
                addMarkMode = false
                resetMarkPoint()
            }
            if (data.isSaveMark) showSaveMarkDialog()
            // A first coordinate above 0 signals a collection point, which replaces any current
            // mark.
            if (data.collectionPoint[0] > 0) {
                resetMarkPoint()
                addMarkPoint(data.collectionPoint)
            }
            // Public points use the same rule but only move the camera, at zoom 15.
            if (data.publicPoint[0] > 0) {
                CameraController.getInstance()
                    .flyToLocation(data.publicPoint[0], data.publicPoint[1], 15.0, 3000L, mapView)
            }
            if (data.dismissLoading) toggleDialog()
            // A showCrosshair value of 0 reads the stored setting again and shows or hides the
            // crosshair to match it.
            if (data.showCrosshair == 0) crosshair.setVisibility(if (OverlayVisibility.isButtonOpen(this@GlobeActivity, "准星设置")) View.VISIBLE else View.GONE)
        }

        /**
         * Entering or leaving mark mode also clears any existing mark.
         */
        private fun applyMarkMode(markMode: Boolean) {
            addMarkMode = markMode
            resetMarkPoint()
        }
    }
}
