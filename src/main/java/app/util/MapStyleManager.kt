/*
 * Builds and switches the raster base-map layers of a Mapbox style, and the symbol layers drawn
 * over them, from one shared instance. Raster layers made through createRasterLayer are recorded
 * by id. applyLayerVisibility later shows the requested ones and hides the rest. For the two
 * Mapbox keys it hides all of them and works on the style's own satellite, road and label layers
 * instead. Each switch updates currentLayerId, then reapplies the stored contrast, minimum
 * brightness and saturation to that layer. The add methods stack layers above anchors made by
 * other add methods or by the style, so they must run in the order addTiantuLayer, addXingtuLayer,
 * addTiantuVecLayer, addGaodeLayers, addBestRatioLayer.
 */
package app.util

import android.graphics.Color
import android.text.TextUtils
import config.AppConfig
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.mapbox.maps.extension.style.sources.generated.Scheme
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import uni.UNI9B1BC45.model.MapBoxParams

class MapStyleManager {

    /**
     * Every raster layer made by createRasterLayer, keyed by its id and iterated in insertion
     * order. Layers added through addRasterLayer are not recorded here, so visibility switches
     * leave them alone.
     */
    private val layersById = mutableMapOf<String, RasterLayer>()
    // 底图处理参数
    private var currentLayerId = "gaode_img_layer"
    /**
     * These three values are reapplied by every applyLayerVisibility call. The setters below only
     * change the fields and do not touch the map.
     */
    private var contrast = 0.3
    private var brightnessMin = 0.0
    private var saturation = 0.2
    // 卫星图和道路图层ID
    private val satelliteLayerId = "satellite"
    /**
     * MAPBOX_ROAD shows these layers and MAPBOX_NO_ROAD hides them. Other modes leave all of them
     * as they were, except road-number-shield, which they hide.
     */
    private val roadLayerIds =
        arrayListOf("road-street-low",
            "road-street-case",
            "road-secondary-tertiary-case",
            "road-primary-case",
            "road-major-link-case",
            "road-motorway-trunk-case",
            "road-steps",
            "road-major-link",
            "road-pedestrian",
            "road-secondary-tertiary",
            "road-primary",
            "road-oneway-arrow-blue",
            "road-motorway-trunk",
            "road-oneway-arrow-white",
            "road-label",
            "road-number-shield",
            "road-exit-shield",
            "road-street",
            "road-path",
            "road-pedestrian-case",   )
    // 文字/标签类图层ID
    private val labelLayerIds = arrayListOf(
        "waterway-label", "natural-line-label", "natural-point-label",
        "water-line-label", "water-point-label", "poi-label", "transit-label",
        "settlement-subdivision-label", "settlement-label", "state-label",
        "country-label"
    )
    // Labels that the non-Mapbox modes hide and the Mapbox modes show again; road-number-shield
    // follows the road layers instead.
    private val mapboxLabelIds = arrayListOf("natural-point-label", "poi-label", "airport-label", "transit-label")
    companion object {
        private var instance: MapStyleManager? = null

        fun getInstance() = getOrCreateInstance()

        // Double-checked locking: the lock is taken only while no instance exists. The second null
        // check inside it keeps two racing first callers from both constructing one. All callers
        // share the returned object, so its layer registry and filter values are global.
        fun getOrCreateInstance(): MapStyleManager {
                if (instance == null) {
                    synchronized(MapStyleManager::class) {
                        if (instance == null) {
                            instance = MapStyleManager()
                        }
                    }
                }
                return instance!!
            }
    }

    /**
     * 新增最佳影像
     */
    fun addBestRatioLayer(style: Style) {
        SourceUtils.addSource(
            style, createRasterSource("MAPBOX_BEST_RATIO_SOURCE",
                "http://tiles.example/maps/vt?lyrs=s&x={x}&y={y}&z={z}")
        )

        // Placed directly above gaode_img_layer, so addGaodeLayers must have run on this style
        // first. Being recorded in layersById makes "MAPBOX_BEST_RATIO_LAYER" a key that
        // applyLayerVisibility can switch.
        LayerUtils.addLayerAbove(
            style, createRasterLayer("MAPBOX_BEST_RATIO_LAYER","MAPBOX_BEST_RATIO_SOURCE"),
            "gaode_img_layer"
        )
    }



    /**
     * 添加图标到图层上面
     */
    fun addIconLayerOnTop(layer: MapBoxParams.Layer,  view: MapView?) {
        view?.mapboxMap?.style?.let {
            val iconLayer = createIconSymbolLayer(layer)
            // Inserting at index size - 1 puts the icons just under the layer that is currently
            // topmost, so that layer stays above them.
            LayerUtils.addLayerAt(it, iconLayer, (view.mapboxMap.style?.styleLayers?.size!!)-1)
        }
    }

    /**
     *  添加高德影像图层及注记图层
     */
    fun addGaodeLayers(style: Style) {
        SourceUtils.addSource(
            style, createRasterSource("gaode_img_source",
                "https://webst03.is.autonavi.com/appmaptile?scl=1&style=6&x={x}&y={y}&z={z}")
        )

        // Anchored on tiantu_vec_layer, so addTiantuVecLayer must have run first.
        LayerUtils.addLayerAbove(
            style, createRasterLayer("gaode_img_layer","gaode_img_source"),
            "tiantu_vec_layer"
        )

        SourceUtils.addSource(
            style, createRasterSource("gaode_zhuji_source", AppConfig.mapTileUrl)
        )

        // The annotation layer is appended at the very top of the stack, above every layer added
        // so far.
        LayerUtils.addLayer(
            style, createRasterLayer("gaode_zhuji_layer","gaode_zhuji_source")
        )
    }



    /**
     * Builds the same source settings as createRasterSource, but inline. It stacks the new layer
     * above whatever currentLayerId names at call time, e.g. "satellite" after a Mapbox mode. The
     * layer is not put in layersById, so applyLayerVisibility never hides or shows it.
     */
    fun addRasterLayer(
        style: Style?,
        source: String,
        layer: String,
        url: String,
    ) {
        // 设置影像瓦片地址
        style?.let {
            SourceUtils.addSource(
                it, rasterSource(source) {
                    tileSize(256)
                    maxzoom(19)
                    scheme(Scheme.XYZ)
                    tileSet("8", listOf(url)) {}
                })
        }

        // 创建影像图层
        style?.let {
            LayerUtils.addLayerAbove(
                it,
                rasterLayer(layer, source) {},
                currentLayerId
            )
        }
    }

    /**
     * 添加有过滤条件的图标图层
     */
    fun addFilteredLayerOnTop(layer: MapBoxParams.Layer, view: MapView?) {
        view?.mapboxMap?.style?.let {
            val textLayer = createFilteredSymbolLayer(layer)
            // Same placement as addIconLayerOnTop: just under the current topmost layer.
            LayerUtils.addLayerAt(it, textLayer, (view.mapboxMap.style?.styleLayers?.size!!)-1)

        }
    }

    /**
     * 添加文字图层
     */
    fun addSymbolLayer(layer: MapBoxParams.Layer, view: MapView?) {
        view?.mapboxMap?.style?.let {
            // Appended at the top of the stack. Only layerId, sourceId and iconImage must be
            // non-null; the nullable colour, anchor and offset fields are set only when present.
            LayerUtils.addLayer(
                it,
                symbolLayer(layer.layerId!!, layer.sourceId!!) {
                    if (!TextUtils.isEmpty(layer.title)) {
                        // The text comes from the feature property whose name is title. A null or
                        // empty title leaves the layer with no text.
                        textField(Expression.get(layer.title))
                    }
                    layer.textColor?.let { color -> textColor(color) }
                    layer.textHaloColor?.let { color -> textHaloColor(color) }
                    layer.textAnchor?.let { anchor -> textAnchor(anchor) }
                    layer.textOffset?.let { offset -> textOffset(offset) }
                    // Sizes, halo and placement flags are always set from layer, whatever their
                    // values.
                    textSize(layer.textSize)
                    iconSize(layer.iconSize)
                    iconImage(layer.iconImage!!)
                    textHaloWidth(layer.textHaloWidth)
                    textHaloBlur(layer.textHaloBlur)
                    textIgnorePlacement(layer.textIgnorePlacement)
                    textAllowOverlap(layer.textAllowOverlap)
                })
        }
    }

    /**
     * 新增天地图影像图层
     */
    fun addTiantuLayer(style: Style) {
        SourceUtils.addSource(
            style, createRasterSource("tiantu_source",
                "https://t7.tianditu.gov.cn/img_w/wmts?service=wmts&request=GetTile&version=1.0.0&LAYER=img&tileMatrixSet=w&TileMatrix={z}&TileRow={y}&TileCol={x}&style=default&format=tiles&tk=YOUR_TIANDITU_KEY")
        )

        // First in the stacking chain. It needs admin-0-boundary-disputed from the loaded style,
        // and addXingtuLayer then anchors on this layer.
        LayerUtils.addLayerAbove(
            style, createRasterLayer("tiantu_layer","tiantu_source"),
            "admin-0-boundary-disputed"
        )
    }

    /**
     * 新增天地图矢量图层
     */
    fun addTiantuVecLayer(style: Style) {
        SourceUtils.addSource(
            style, createRasterSource("tiantu_vec",
                "https://t7.tianditu.gov.cn/vec_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=vec&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILECOL={x}&TILEROW={y}&TILEMATRIX={z}&&tk=YOUR_TIANDITU_KEY")
        )
        // Needs xingtu_img_layer, so addXingtuLayer runs before this; addGaodeLayers in turn
        // anchors on this layer.
        LayerUtils.addLayerAbove(
            style, createRasterLayer("tiantu_vec_layer","tiantu_vec"),
            "xingtu_img_layer"
        )
    }

    /**
     * 新增兴图影像图层
     */
    fun addXingtuLayer(style: Style) {
        SourceUtils.addSource(
            style, createRasterSource("xingtu_img_source",
                "https://tiles1.geovisearth.com/base/v1/img/{z}/{x}/{y}?format=webp&tmsIds=w&token=YOUR_GEOVIS_TOKEN")
        )
        // Needs tiantu_layer from addTiantuLayer.
        LayerUtils.addLayerAbove(
            style, createRasterLayer("xingtu_img_layer","xingtu_img_source"),
            "tiantu_layer"
        )
    }

    /**
     * 新增对应的影像图层，并存储图层ID
     */
    fun createRasterLayer(
        layerId: String,
        sourceId: String
    ): RasterLayer {
        val layer = rasterLayer(layerId, sourceId) {}
        // Recording the layer here is what lets applyLayerVisibility toggle it. Reusing an id
        // replaces the earlier entry, so only the newest object with that id is switched.
        layersById[layerId] = layer
        return layer
    }

    /**
     * 新增对应的影像图层源
     */
    fun createRasterSource(
        source: String,
        url: String
    ): RasterSource {
        // Every fixed base map uses these settings: 256-pixel XYZ tiles up to zoom 19. Only the id
        // and the URL template differ.
        return rasterSource(source) {
            tileSize(256)
            maxzoom(19)
            scheme(Scheme.XYZ)
            tileSet("8", listOf(url)) {}
        }
    }

    /**
     * 创建有过滤条件的图标图层
     */
    fun createFilteredSymbolLayer(layer: MapBoxParams.Layer): SymbolLayer {
        // Every nullable field read here must be set, including title, textColor, textAnchor and
        // textOffset.
        return symbolLayer(layer.layerId!!, layer.sourceId!!) {
            iconImage(layer.iconImage!!)
            textColor(layer.textColor!!)
            // Halo, placement flags and wrap width are fixed here rather than taken from layer.
            // Text wraps at 10 ems and gives way to colliding symbols.
            textHaloColor(Color.BLACK)
            textHaloWidth(1.0)
            textHaloBlur(0.5)
            textAnchor(layer.textAnchor!!)
            textOffset(layer.textOffset!!)
            textIgnorePlacement(false)
            textAllowOverlap(false)
            textMaxWidth(10.0)
            textField(Expression.get(layer.title!!))
            iconSize(layer.iconSize)
            textSize(layer.textSize)
            // Only features that carry the property named by title are drawn, and that same
            // property supplies their text. Features lacking it show neither icon nor text.
            filter(
                Expression.has(Expression.literal(layer.title!!))
            )
        }
    }

    /**
     * 创建图标图层
     */
    fun createIconSymbolLayer(layer: MapBoxParams.Layer): SymbolLayer {
        // Ignores layer.iconSize and always draws at size 1.0. The bottom anchor sets the icon's
        // base on the point, and allowing overlap keeps icons from being dropped when they
        // collide.
        return symbolLayer(layer.layerId!!, layer.sourceId!!) {
            iconImage(layer.iconImage!!)
            iconAnchor(IconAnchor.BOTTOM)
            iconAllowOverlap(true)
            iconSize(1.0)
        }
    }


    // 获取当前影像图层名称
    fun getCurrentLayerId(): String {
        return currentLayerId
    }

    /**
     * keys[0] decides the mode, so keys must hold at least one element. For non-Mapbox keys the
     * whole list is matched against recorded layer ids.
     */
    fun applyLayerVisibility(keys: ArrayList<String>, view: MapView?) {
        when (keys[0]){
             "MAPBOX_ROAD" -> {
                 // Both Mapbox modes point the filter calls at the style's satellite layer.
                 currentLayerId = satelliteLayerId
                 // 显示道路图层
                 val style = view?.mapboxMap?.style
                 for (id in roadLayerIds) {
                     style?.let {
                         if (style.styleLayerExists(id)) {
                             val roadLayer = LayerUtils.getLayer(style, id)
                             roadLayer?.visibility(Visibility.VISIBLE)
                         }
                         if (style.styleLayerExists(satelliteLayerId)) {
                             val satelliteLayer = LayerUtils.getLayer(style, satelliteLayerId)
                             satelliteLayer?.visibility(Visibility.VISIBLE)
                         }
                     }
                 }
                 for (id in mapboxLabelIds) {
                     if (style?.styleLayerExists(id) == true) LayerUtils.getLayer(style, id)?.visibility(Visibility.VISIBLE)
                 }
                 // Hides every recorded raster layer, so none of them covers the style's own
                 // imagery.
                 for ((_, layer) in layersById) {
                     layer.visibility(Visibility.NONE)

                 }
                 // 设置底图处理
                 applyContrast(contrast, view)
                 applyBrightnessMin(brightnessMin, view)
                 applySaturation(saturation, view)
                 // The return skips the generic branch below, which would hide the satellite layer
                 // again.
                 return
             }
             "MAPBOX_NO_ROAD" -> {
                 // Same as MAPBOX_ROAD, except that the road layers, including road-label and the
                 // shields, are hidden.
                 currentLayerId = satelliteLayerId
                 // 隐藏道路图层
                 val style = view?.mapboxMap?.style
                 for (id in roadLayerIds) {
                     style?.let {
                         if (style.styleLayerExists(id)) {
                             val roadLayer = LayerUtils.getLayer(style, id)
                             roadLayer?.visibility(Visibility.NONE)
                         }
                         if (style.styleLayerExists(satelliteLayerId)) {
                             val satelliteLayer = LayerUtils.getLayer(style, satelliteLayerId)
                             satelliteLayer?.visibility(Visibility.VISIBLE)
                         }
                     }
                 }
                 for (id in mapboxLabelIds) {
                     if (style?.styleLayerExists(id) == true) LayerUtils.getLayer(style, id)?.visibility(Visibility.VISIBLE)
                 }
                 for ((_, layer) in layersById) {
                     layer.visibility(Visibility.NONE)

                 }
                 // 设置底图处理
                 applyContrast(contrast, view)
                 applyBrightnessMin(brightnessMin, view)
                 applySaturation(saturation, view)
                 // The return keeps this mode from falling into the generic branch.
                 return
             }
        }
        // 隐藏卫星图层及部分标注图层
        val style = view?.mapboxMap?.style

        // Any other key hides the satellite and the labels the Mapbox modes turn on. The remaining
        // road layers keep their last visibility.
        style?.let {
            if (style.styleLayerExists(satelliteLayerId)) {
                val satelliteLayer = LayerUtils.getLayer(style, satelliteLayerId)
                satelliteLayer?.visibility(Visibility.NONE)
            }
            if (style.styleLayerExists("natural-point-label")) {
                val labelLayer = LayerUtils.getLayer(style, "natural-point-label")
                labelLayer?.visibility(Visibility.NONE)
            }
            if (style.styleLayerExists("poi-label")) {
                val labelLayer = LayerUtils.getLayer(style, "poi-label")
                labelLayer?.visibility(Visibility.NONE)
            }
            if (style.styleLayerExists("road-number-shield")) {
                val roadLayer = LayerUtils.getLayer(style, "road-number-shield")
                roadLayer?.visibility(Visibility.NONE)
            }
            if (style.styleLayerExists("airport-label")) {
                val labelLayer = LayerUtils.getLayer(style, "airport-label")
                labelLayer?.visibility(Visibility.NONE)
            }
            if (style.styleLayerExists("transit-label")) {
                val labelLayer = LayerUtils.getLayer(style, "transit-label")
                labelLayer?.visibility(Visibility.NONE)
            }

        }
        // 切换影像图层可见性
        for ((key, layer) in layersById) {
            // Every recorded id found in keys becomes currentLayerId, so with several matches the
            // last one in insertion order wins. Example: after addGaodeLayers, keys
            // ["gaode_img_layer", "gaode_zhuji_layer"] shows both and leaves currentLayerId =
            // "gaode_zhuji_layer", which the apply methods redirect to gaode_img_layer. If nothing
            // matches, all recorded layers are hidden and currentLayerId keeps its old value.
            val visibility = if (keys.contains(key)) {
                currentLayerId = key
                Visibility.VISIBLE
            } else {
                Visibility.NONE
            }
            layer.visibility(visibility)
        }
        // 设置底图处理
        applyContrast(contrast, view)
        // The filters go to whichever layer currentLayerId now names, using the stored values, not
        // ones passed in.
        applyBrightnessMin(brightnessMin, view)
        applySaturation(saturation, view)
    }

    // 隐藏卫星图上的文字标注
    fun hideLabelLayers(view: MapView?) {
        // Returns without effect when the view or its style is null; ids absent from the style are
        // skipped.
        val style = view?.mapboxMap?.style ?: return
        // 遍历所有标签图层，设置隐藏
        labelLayerIds.forEach { id ->
            if (style.styleLayerExists(id)) {
                LayerUtils.getLayer(style, id)?.visibility(Visibility.NONE)
            }
        }
        // 隐藏卫星图层（若有）
        if (style.styleLayerExists(satelliteLayerId)) {
            // Also hides the satellite layer. showLabelLayers does not restore it;
            // applyLayerVisibility with a Mapbox key does.
            LayerUtils.getLayer(style, satelliteLayerId)?.visibility(Visibility.NONE)
        }
    }

    // 恢复卫星图上的文字标注
    fun showLabelLayers(view: MapView?) {
        val style = view?.mapboxMap?.style ?: return
        // 遍历所有标签图层，设置显示
        labelLayerIds.forEach { id ->
            if (style.styleLayerExists(id)) {
                // Shows labelLayerIds only. airport-label is not in that list, so it keeps
                // whatever visibility it had.
                LayerUtils.getLayer(style, id)?.visibility(Visibility.VISIBLE)
            }
        }
    }

    // 对比度参数设置
    fun setContrast(value: Double) {
        // Stored only; takes effect on the next applyContrast or applyLayerVisibility call.
        contrast = value
    }

    // 对比度属性设置
    fun applyContrast(value: Double, view: MapView?) {
        val style = view?.mapboxMap?.style ?: return
        // gaode_zhuji_layer is the annotation overlay, so the adjustment goes to gaode_img_layer
        // instead. The as? cast turns the call into a no-op when the lookup gives null or a layer
        // that is not a RasterLayer.
        val layer = if (currentLayerId == "gaode_img_layer" || currentLayerId =="gaode_zhuji_layer"){
            LayerUtils.getLayer(style, "gaode_img_layer")
        } else {
            LayerUtils.getLayer(style, currentLayerId)
        }
        (layer as? RasterLayer)?.rasterContrast(value)
    }

    // 暗色调参数设置
    fun setBrightnessMin(value: Double) {
        // Stored only, like setContrast.
        brightnessMin = value
    }

    // 暗色调属性设置
    fun applyBrightnessMin(value: Double, view: MapView?) {
        val style = view?.mapboxMap?.style ?: return
        // Same target rule as applyContrast.
        val layer = if (currentLayerId == "gaode_img_layer"|| currentLayerId == "gaode_zhuji_layer"){
            LayerUtils.getLayer(style, "gaode_img_layer")
        } else {
            LayerUtils.getLayer(style, currentLayerId)
        }
        (layer as? RasterLayer)?.rasterBrightnessMin(value)
    }

    // 饱和度参数设置
    fun setSaturation(value: Double) {
        // Stored only, like setContrast.
        saturation = value
    }

    // 饱和度属性设置
    fun applySaturation(value: Double, view: MapView?) {
        val style = view?.mapboxMap?.style ?: return
        // Same target rule as applyContrast.
        val layer = if (currentLayerId == "gaode_img_layer"|| currentLayerId == "gaode_zhuji_layer"){
            LayerUtils.getLayer(style, "gaode_img_layer")
        } else {
            LayerUtils.getLayer(style, currentLayerId)
        }
        (layer as? RasterLayer)?.rasterSaturation(value)
    }
}
