/*
 * Shows a compass overlay inside a given parent view and lets it be pinned to the map as a Mapbox
 * symbol layer. Construction inflates the layout, wires the control buttons to onTouch and
 * subscribes to CompassViewEvent, which either rotates the dial or switches between overlay mode
 * and locked mode. In locked mode the overlay is hidden and a bitmap of it is drawn at the camera
 * center through an image, a GeoJSON source and a layer kept in the map style; unlocking, closing
 * or changing the icon removes those three again. Size buttons resize the overlay by a fixed step
 * and keep scaleRatio, which becomes the layer's icon size while locked. The parent's context must
 * be a GlobeActivity with a map view, because construction and every map step cast to it.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.BitmapSaver
import app.util.EventBusHelper
import app.util.PrefsUtils
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.CompassChooseActivity
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.databinding.CompaviewLayoutBinding
import uni.UNI9B1BC45.model.event.CompassViewEvent
import uni.UNI9B1BC45.model.event.MapOverLayerEvent

/**
 * Implements OnTouchListener so that a single onTouch serves all six control buttons.
 */
class CompassView(parent: ViewGroup) : View.OnTouchListener {
    private var rootView: View? = null
    private var binding: CompaviewLayoutBinding? = null
    /**
     * Created on the first settings press and reused after that.
     */
    private var settingsPopup: CompassSettingPanel? = null
    private val parentView: ViewGroup = parent
    /**
     * Overlay width divided by parentWidth and rounded to two decimals. It starts at 1.0 and
     * reaches the map as icon-size only when the layer already exists.
     */
    private var scaleRatio: Double? = 1.0
    /**
     * Overlay width measured once, shortly after setup, and used as the baseline for scaleRatio.
     * It stays null until then, so a size press before that point throws.
     */
    private var parentWidth: Int? = null
    /**
     * Pixels added to or taken from both width and height on each size press.
     */
    private var padding: Int = 50

    // 事件订阅者（只需一个，用于旋转 & 更新布局）
    private var compassEventSubscriber: io.reactivex.functions.Consumer<CompassViewEvent>? = null

    init {
        // 创建默认订阅者
        compassEventSubscriber = object : io.reactivex.functions.Consumer<CompassViewEvent> {
            override fun accept(event: CompassViewEvent?) {
                event?.let {
                    // 更新指南针刻度旋转
                    if (event.rotate > 0) {
                        // A positive rotate is added to the current rotation, so rotations add up
                        // across events; a reset (0) sets the dial back to 0.
                        binding?.line?.rotation = event.rotate + binding?.line?.rotation!!
                    } else if (event.rotate == 0f) {
                        binding?.line?.rotation = 0f
                    }
                    // Only a lock event leaves rotate at -1; rotate and reset events carry no lock
                    // state.
                    if (event.rotate >= 0) return@let

                    // 是否锁定
                    if (event.isLock) {
                        // The bitmap is captured while the overlay is still visible, and the
                        // overlay is hidden only after that, so the map layer takes its place.
                        updateMapLayers()
                        binding?.compassParent?.visibility = View.INVISIBLE
                    } else {
                        // 移除图层
                        val mapView = (rootView!!.context as GlobeActivity).mapView!!
                        // Does the same removal as removeCompassLayers but takes the image out
                        // before the source. The layer still goes first because it uses both.
                        mapView.mapboxMap.style?.removeStyleLayer("compass_layer")
                        mapView.mapboxMap.style?.removeStyleImage("compass_icon")
                        mapView.mapboxMap.style?.removeStyleSource("compass_source")

                        binding?.compassParent?.visibility = View.VISIBLE
                    }
                }
            }
        }
        
        setupViews()
        // subscribe
        EventBusHelper.getInstance().observe(CompassViewEvent::class.java).subscribe(compassEventSubscriber)
    }

    /**
     * Locks on this instance. It either rescales an existing compass layer or builds the image,
     * source and layer from scratch.
     */
    @Synchronized
    private fun updateMapLayers() {
        val mapView = (rootView?.context as GlobeActivity).mapView
        // The camera center is where the compass is placed when the layer is first built. It must
        // be non-null then, or the unwraps below throw.
        val center = mapView?.mapboxMap?.cameraState?.center

        mapView?.let { nonNullMapView ->
            if (nonNullMapView.mapboxMap.style?.getLayer("compass_layer") != null) {
                // 修改当前比例
                nonNullMapView.mapboxMap.style?.setStyleLayerProperty(
                    "compass_layer",
                    "icon-size",
                    Value(scaleRatio!!)
                )
            } else {
                // 创建指南针图像
                nonNullMapView.mapboxMap.style?.let { style ->
                    style.addImage("compass_icon", BitmapSaver.captureView(binding?.compassParent!!))
                }
    
                // 创建指南针矢量数据
                nonNullMapView.mapboxMap.style?.let { style ->
                    style.addSource(geoJsonSource("compass_source") {
                        // Holds a single point feature. Nothing here updates the source later, so
                        // the compass stays at the point where it was created.
                        feature(
                            Feature.fromGeometry(
                                Point.fromLngLat(center?.longitude()!!, center?.latitude()!!)
                            )
                        )
                    })
                }
    
                // 创建指南针图层
                nonNullMapView.mapboxMap.style?.let { style ->
                    style.addLayer(symbolLayer("compass_layer", "compass_source") {
                        iconImage("compass_icon")
                        // A new layer starts at size 1.0 whatever scaleRatio holds. Only size
                        // presses made while locked set icon-size to scaleRatio.
                        iconSize(1.0)
                    })
                }
            }
        }
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun setupViews() {
        // Inflating with a null root drops the XML root's layout params. addToParent then gives
        // the view the parent's default params.
        rootView =
            LayoutInflater.from(parentView.context).inflate(R.layout.compaview_layout, null)
        binding = CompaviewLayoutBinding.bind(rootView!!)

        // Records the overlay width half a second after setup as the fixed baseline. It is never
        // measured again, so every later ratio is relative to this first size.
        binding?.compassParent?.postDelayed({
            parentWidth = binding?.compassParent?.width
        }, 500)

        // All six buttons share onTouch, which dispatches on the view id.
        binding?.closeParent?.setOnTouchListener(this)
        binding?.amplifyParent?.setOnTouchListener(this)
        binding?.reduceParent?.setOnTouchListener(this)
        binding?.switchParent?.setOnTouchListener(this)
        binding?.transparencyParent?.setOnTouchListener(this)
        binding?.settingParent?.setOnTouchListener(this)

        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps linearly to alpha, e.g. 40 gives 0.4. Only the compass view's
                // alpha changes.
                val alpha = progress / 100.0f
                binding?.compass?.alpha = alpha
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Runs during construction, before the event subscription starts, so the saved icon is
        // shown from the start. The cast to GlobeActivity in it already applies here.
        updateIcon()
    }

    /**
     * The layer is removed first because it refers to both the source and the image.
     */
    private fun removeCompassLayers(mapView: MapView) {
        mapView.mapboxMap.style?.removeStyleLayer("compass_layer")
        mapView.mapboxMap.style?.removeStyleSource("compass_source")
        mapView.mapboxMap.style?.removeStyleImage("compass_icon")
    }

    fun addToParent() {
        // rootView has no layout params of its own, so the parent's default ones apply.
        parentView.addView(rootView)
    }

    fun getBinding(): CompaviewLayoutBinding? {
        return binding
    }

    fun getSettingsPopup(): CompassSettingPanel? {
        return settingsPopup
    }

    fun getRootView(): View? {
        return rootView
    }

    fun removeFromParent() {
        parentView.removeView(rootView)
    }

    fun updateIcon() {
        // Missing or unknown preference values fall back to compass_1.
        val pref = PrefsUtils.getString(parentView.context,"compass_icon","compass_1")
        val iconResId = when (pref) {
            "compass_1" -> { R.mipmap.compass_1 }
            "compass_2" -> { R.mipmap.compass_2 }
            "compass_3" -> { R.mipmap.compass_3 }
            "compass_4" -> { R.mipmap.compass_4 }
            else -> { R.mipmap.compass_1 }
        }
        binding?.compass?.setBackgroundResource(iconResId)

        //重新添加罗盘
        val mapView = (rootView?.context as GlobeActivity).mapView
        // If the compass is already pinned to the map, the layer is rebuilt so that the map bitmap
        // is captured again with the new icon. The rebuild also resets the icon size to 1.0.
        if (mapView?.mapboxMap?.style?.getLayer("compass_layer") != null) {
            removeCompassLayers(mapView)
            updateMapLayers()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN does anything, but every event returns true. The buttons therefore
        // react on press, and the views' own touch handling never runs.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            when (view!!.id) {
                R.id.close_parent -> {
                    //移除地图上的罗盘
                    val mapView = (rootView!!.context as GlobeActivity).mapView!!
                    removeCompassLayers(mapView)
                    // Makes the overlay visible again, so a later lock can capture it. The posted
                    // event carries hideView = true for its subscribers.
                    binding?.compassParent?.visibility = View.VISIBLE

                    // 通知隐藏地图覆盖视图
                    val hideEvent = MapOverLayerEvent()
                    hideEvent.hideView = true
                    EventBusHelper.getInstance().post(hideEvent)

                    // Closing also dismisses an open settings panel. Both paths return true.
                    settingsPopup?.let { popup ->
                        if (popup.isShowing()) {
                            popup.hide()
                            return true
                        }
                    }
                    return true
                }

                R.id.amplify_parent -> {
                    // Example: with parentWidth 300 and the overlay at 300, one press gives width
                    // 350 and scaleRatio 350/300 = 1.1666…, which is formatted to 1.17.
                    val width = binding?.compassParent?.width!! + padding
                    val height = binding?.compassParent?.height!! + padding
                    // New params centered on all four parent edges replace the old ones, so any
                    // other constraints or margins are dropped.
                    val params = ConstraintLayout.LayoutParams(width, height)
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    binding?.compassParent?.layoutParams = params

                    scaleRatio = width / parentWidth!!.toDouble()
                    // 格式化
                    val value = DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US)).format(scaleRatio)
                    scaleRatio = value.toDouble()

                    // 仅在锁定（罗盘以图层显示）时更新图层
                    if (binding?.compassParent?.visibility != View.INVISIBLE) {
                        return true
                    }
                    updateMapLayers()
                    return true
                }

                R.id.reduce_parent -> {
                    // Example: from 300, one press gives 250 and a scaleRatio of 0.83. Unlike
                    // amplify, this branch falls through to the final return true after updating,
                    // with the same result.
                    val width = binding?.compassParent?.width!! - padding
                    val height = binding?.compassParent?.height!! - padding
                    val params = ConstraintLayout.LayoutParams(width, height)
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    binding?.compassParent?.layoutParams = params

                    scaleRatio = width / parentWidth!!.toDouble()
                    // 格式化
                    val value = DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US)).format(scaleRatio)
                    scaleRatio = value.toDouble()

                    // 仅在锁定（罗盘以图层显示）时更新图层
                    if (binding?.compassParent?.visibility != View.INVISIBLE) {
                        return true
                    }
                    updateMapLayers()
                }

                R.id.switch_parent -> {
                    // Opens CompassChooseActivity from the parent's context. This view's icon
                    // changes only when updateIcon runs again.
                    parentView.context.startActivity(
                        Intent(
                            parentView.context,
                            CompassChooseActivity::class.java
                        )
                    )
                    return true
                }

                R.id.transparency_parent -> {
                    // Anything not GONE, including INVISIBLE, counts as shown and is set to GONE.
                    val isHidden = binding?.seekBarParent?.visibility == View.GONE
                    if (isHidden) {
                        binding?.seekBarParent?.visibility = View.VISIBLE
                    } else {
                        binding?.seekBarParent?.visibility = View.GONE
                    }
                    return true
                }

                R.id.setting_parent -> {
                    // The panel is created once with the parent view and then reused. A press
                    // while it is already showing does nothing.
                    if (settingsPopup == null) {
                        settingsPopup = CompassSettingPanel(parentView)
                    }
                    // 面板未显示时显示
                    settingsPopup?.let {
                        if (!it.isShowing()) {
                            it.show()
                        }
                    }
                    return true
                }
            }
        }
        // Non-DOWN events and unknown ids are consumed as well.
        return true
    }
}
