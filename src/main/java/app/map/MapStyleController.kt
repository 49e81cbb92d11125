/*
 * Prepares a loaded Mapbox style for the globe screen by hiding contour and built-in label layers,
 * adding the style manager's own layers and localizing label text. applyStyle does its work at
 * once, then posts hideDefaultLabels to run 200 ms later on the map view. That later pass hides
 * several default label layers. When AppConfig.isOverseas is false, it also shows the manager's
 * label layers again and adds a symbol layer that marks three islands with titles. The island
 * source, marker image and layer are added once per style, because the existence of the source id
 * is checked first.
 */
package app.map

import android.graphics.Color
import app.util.MapImageHelper
import app.util.MapSourceManager
import app.util.MapStyleManager
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import config.AppConfig
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.model.MapBoxParams
import java.util.Locale

object MapStyleController {

    fun applyStyle(style: Style, language: Locale, mapView: MapView) {
        val sourceManager = MapStyleManager.getOrCreateInstance()
        // Label layers are hidden before any layer is added. Only the deferred pass shows them
        // again, and only in domestic builds.
        sourceManager.hideLabelLayers(mapView)

        //  隐藏等高线
        val contourLayerId = "contour_line_layer"
        // Each hide first checks that the layer exists, so styles without contour layers are left
        // unchanged.
        if (style.styleLayerExists(contourLayerId)) {
            style.getLayer(contourLayerId)?.visibility(Visibility.NONE)
        }
        val contourTextLayerId = "contour-label"
        if (style.styleLayerExists(contourTextLayerId)) {
            style.getLayer(contourTextLayerId)?.visibility(Visibility.NONE)
        }

        // 添加图层
        sourceManager.addTiantuLayer(style)
        sourceManager.addXingtuLayer(style)
        sourceManager.addTiantuVecLayer(style)
        sourceManager.addGaodeLayers(style)
        sourceManager.addBestRatioLayer(style)

        // 设置影像图层的显示状态
        sourceManager.applyLayerVisibility(
            ArrayList(
                listOf(
                    "gaode_img_layer",
                    "gaode_zhuji_layer"
                )
            ), mapView
        )

        // Rewrites the text of the style's current label layers for the given locale.
        style.localizeLabels(language)
        // The label pass is posted to the view, so it runs on the UI thread about 200 ms after
        // this call returns, and it works on the style object captured here.
        mapView.postDelayed({
            hideDefaultLabels(mapView, style)
        }, 200)
    }

    /**
     * 隐藏默认的地标文字标签
     */
    private fun hideDefaultLabels(mapView: MapView, style: Style) {

        // apply binds the overseas flag to this, so both checks read the same value. The five
        // hides below run in every build.
        AppConfig.isOverseas.apply {
            if (!this) {
                // Only non-overseas builds bring back the manager's label layers that applyStyle
                // hid; overseas builds keep them hidden.
                MapStyleManager.getOrCreateInstance().showLabelLayers(mapView)
            }

            // 隐藏自然点文字标签图层
            if (style.styleLayerExists("natural-point-label")) {
                style.getLayer("natural-point-label")?.visibility(Visibility.NONE)
            }
            // 隐藏POI文字标签图层
            if (style.styleLayerExists("poi-label")) {
                style.getLayer("poi-label")?.visibility(Visibility.NONE)
            }
            // 隐藏道路编号盾牌图层
            if (style.styleLayerExists("road-number-shield")) {
                style.getLayer("road-number-shield")?.visibility(Visibility.NONE)
            }
            // 隐藏机场标签图层
            if (style.styleLayerExists("airport-label")) {
                style.getLayer("airport-label")?.visibility(Visibility.NONE)
            }
            // 隐藏交通枢纽标签图层
            if (style.styleLayerExists("transit-label")) {
                style.getLayer("transit-label")?.visibility(Visibility.NONE)
            }
            if (!this) {
                addChinaIslands(mapView)
            }
        }
    }

    /**
     * 添加中国岛屿（钓鱼岛、赤尾屿、黄尾屿）标记图层
     */
    private fun addChinaIslands(mapView: MapView?) {
        // Nothing happens when the map has no style yet. Because apply is inline, the return below
        // exits the whole method, and after it mapView is non-null for the helper calls.
        mapView?.getMapboxMap()?.getStyle()?.apply {
            if (mapView == null) return
            // 1. 准备数据：声明岛屿要素列表（关联坐标和标题）
            val islandSourceId = "China_Islands_Source"
            // 检查数据源是否已存在
            if (!styleSourceExists(islandSourceId)) {
                // 定义三个岛屿的要素
                val islandFeatures = arrayListOf(
                    Feature.fromGeometry(AppConfig.Landmarks.pointOne).apply {
                        addStringProperty("title", "钓鱼岛")
                    },
                    Feature.fromGeometry(AppConfig.Landmarks.pointTwo).apply {
                        addStringProperty("title", "赤尾屿")
                    },
                    Feature.fromGeometry(AppConfig.Landmarks.pointThree).apply {
                        addStringProperty("title", "黄尾屿")
                    }
                )
                // 添加数据源
                MapSourceManager.getInstance().addFeatureCollectionSource(
                    mapView, islandFeatures, islandSourceId
                )
                // 2. 加载地图标记图片
                val markerImage = MapBoxParams.MarkerImage().apply {
                    imageId = "China_Islands_Mark"
                    imageResourceId = R.drawable.color_seekbar_icon // 地图标记图片
                }
                MapImageHelper.getInstance().addMarkerImage(
                    mapView, markerImage, (mapView.getContext() as GlobeActivity).resources
                )
                // 3. 添加符号图层（渲染标记和文本）
                val islandLayer = MapBoxParams.Layer().apply {
                    layerId = "China_Islands_Layer"
                    sourceId = islandSourceId
                    iconImage = "China_Islands_Mark"
                    // At 0.5 the marker image is drawn at half its size.
                    iconSize = 0.5 // 标记大小
                    textHaloWidth = 1.0
                    textHaloBlur = 0.5
                    title = "title" // 对应数据源中的"title"属性
                    textColor = Color.WHITE
                    textHaloColor = Color.BLACK
                    textSize = 10.0
                    textAnchor = TextAnchor.TOP
                    // With a TOP anchor, a y offset of -1.8 ems moves each title upward from the
                    // island point.
                    textOffset = listOf(0.0, -1.8)
                    // Together these keep the island titles drawn even when they collide with
                    // other labels.
                    textIgnorePlacement = true
                    textAllowOverlap = true
                }
                // 通过模块添加图层到地图
                MapStyleManager.getOrCreateInstance().addSymbolLayer(islandLayer, mapView)
            }
        }
    }
}
