/*
 * Keeps one shared measuring session on a Mapbox map. Each startMeasure call drops a point at the
 * camera centre, draws the connecting line and adds the new segment to a running total shown in
 * kilometres. From the fourth point on, it also fills the polygon and labels its area.
 * showMoveDistance draws a live line from the last placed point to a given point and shows that
 * length in metres as a view over the map. State lives in the object's lists and in style items
 * looked up by fixed ids, so a point must be placed before showMoveDistance runs, and clearMeasure
 * resets both.
 */
package app.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import geo.GeoUtils
import util.NumberUtils
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import java.text.DecimalFormat
import java.text.NumberFormat
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity

//测距测面积
object MeasureTool {

    /**
     * Sum in meters of the segments between consecutive placed points; only updateTotalDistance
     * adds to it and clearMeasure zeroes it.
     */
    private var totalDistance = 0.0
    /**
     * Placed points in order; they drive the measure line, the total distance and how long the
     * start icon stays.
     */
    private val points = arrayListOf<Point>()
    /**
     * Gets the same points as points and is cleared with it; serves as the polygon ring for the
     * area.
     */
    private val polygonPoints = arrayListOf<Point>()
    /**
     * Holds the last placed point and, after updateMoveLine, the moving point, so it never has
     * more than two entries.
     */
    private val movePoints = arrayListOf<Point>()
    /**
     * Tracks the floating distance label that showMoveDistance adds to the map view.
     */
    private val labelViews = arrayListOf<View>()

    /**
     * 添加测量的点，绘制点、线轨迹
     */
    private fun addMeasurePoint(point : Point?, activity: GlobeActivity, style: Style?){
        // With a null style or point, nothing is recorded.
        if (style == null || point == null) return
        points.add(point)
        polygonPoints.add(point)
        // Restarts movePoints at the new point so the next live line in updateMoveLine starts from
        // it.
        movePoints.clear()
        movePoints.add(point)
        //第一个点时添加起点图标
        if (points.size == 1){
            //从mipmap资源生成位图
            val startIcon = BitmapFactory.decodeResource(activity.resources, R.mipmap.measure_icon)
            //把图片添加到样式，后续用id引用
            style.addImage("measure_point_temp_image", startIcon)
            //添加起点数据源
            if (!style.styleSourceExists("measure_point_temp_source")){
                // The source is created already holding the first point, and it is never updated
                // later, so the icon stays there.
                val source = geoJsonSource("measure_point_temp_source") {
                    //单独的点
                    val pointFeature = Feature.fromGeometry(point)
                    feature(pointFeature)
                }
                style.addSource(source)
            }
            if (!style.styleLayerExists("measure_point_temp_layer")){
                //起点图标图层
                val styleLayer = symbolLayer("measure_point_temp_layer", "measure_point_temp_source") {
                    iconImage("measure_point_temp_image")
                    iconSize(0.8)
                }
                // Placing the icon below the circle layer needs measure_point_circle_layer to
                // exist, and startMeasure creates it before calling here.
                style.addLayerBelow(
                    styleLayer,
                    //放在测量点图层下方
                    "measure_point_circle_layer"
                )
            }
        }
        //超过两个点后移除起点图标
        if (points.size>2){
            // The start icon therefore shows for the first two points and goes when the third is
            // added; later calls repeat these removals on ids that are already gone.
            style.removeStyleLayer("measure_point_temp_layer")
            style.removeStyleSource("measure_point_temp_source")
            style.removeStyleImage("measure_point_temp_image")
        }
    }

    /**
     * Rebuilds movePoints as exactly [last placed point, point] and returns the style with the
     * distance between them in meters, or 0.0 when the style is null. movePoints[0] must exist, so
     * a point has to be placed through startMeasure first.
     */
    private fun updateMoveLine(point: Point, mapView: MapView) : Pair<Style?, Double>{
        //拿到起点
        val startPoint = movePoints[0]
        movePoints.clear()
        movePoints.add(startPoint)
        movePoints.add(point)
        //获取样式
        val style = mapView.mapboxMap?.style
        var moveDistance = 0.0
        if (style != null){
            //建立数据源
            if (!style.styleSourceExists("move_point_source")){
                // Created empty; the line feature is set on it below on every call.
                val source = geoJsonSource("move_point_source") {
                }
                style.addSource(source)
            }
            //再创建绘制图层
            if (!style.styleLayerExists("move_point_line")) {
                val lineLayer = lineLayer("move_point_line", "move_point_source") {
                    lineColor(Color.WHITE)
                    lineWidth(2.0)
                }
                style.addLayer(lineLayer)
            }
            //更新移动线数据并计算距离
            val lineString = LineString.fromLngLats(movePoints)
            if (lineString!=null){
                val source = style.getSource("move_point_source")
                if (source is GeoJsonSource){
                    val lineFeature = Feature.fromGeometry(lineString)
                    source.feature(lineFeature)
                }
                // movePoints holds two entries here, so the last two are the start point and the
                // given point.
                moveDistance = GeoUtils.distance(
                    movePoints[movePoints.size - 2],
                    movePoints[movePoints.size - 1], "meters"
                )
            }
        }
        return Pair(style,moveDistance)
    }

    /**
     * 计算测量总数
     */
    private fun updateTotalDistance(activity: GlobeActivity){
        // Each call adds only the newest segment, so it must run once per added point. Example:
        // segments of 800 m and 450.6 m give totalDistance 1250.6 and the text 1.25.
        if (points.size>1){
            //addMeasurePoint里已经把新增点写进去了，这里取最后两个点
            totalDistance += GeoUtils.distance(
                points[points.size - 2],
                points[points.size - 1], "meters"
            )
            val formatted = DecimalFormat("0.00").format(totalDistance / 1000)
            activity.overlayManager?.binding?.measureBg?.measureView?.setDistance(formatted);
        }
    }

    /**
     * 更新测量线
     */
    private fun updateMeasureLine(style: Style?,activity: GlobeActivity){
        // With a single point, the line has one position and no distance is added, since
        // updateTotalDistance needs two points.
        val lineString = LineString.fromLngLats(points)
        if (lineString != null){
            // The total only advances while the point source exists, which startMeasure ensures
            // before calling here.
            if (style!=null && style.styleSourceExists("measure_point_source")) {
                //然后把他更新到地图
                val source = style.getSource("measure_point_source")
                if (source is GeoJsonSource) {
                    //更新点源
                    val lineFeature = Feature.fromGeometry(lineString)
                    source.feature(lineFeature)
                    updateTotalDistance(activity)
                }
            }
        }
    }

    private fun updateAreaLabel(style: Style?){
        // Runs only from the fourth point onward; with fewer points nothing is filled or labelled.
        if (points.size>3) {
            showFillLayer(style)
            if (style != null) {
                //构建多边形
                val polygon = Polygon.fromLngLats(listOf(polygonPoints))
                val feature = Feature.fromGeometry(polygon)
                (style.getSource("measure_fill_source") as? GeoJsonSource)?.feature(feature)
                //获取他的面积
                val areaValue = GeoUtils.area(feature)
                //获取面积的中点 找个位置写入面积
                val midPoint = GeoUtils.center(feature)
                val numberInstance = NumberFormat.getInstance()
                numberInstance.isGroupingUsed = false
                numberInstance.maximumFractionDigits = 2
                // Divides by 10000 for the 万㎡ unit, with no grouping and at most two decimals:
                // 123456.789 becomes 12.35. getInstance uses the default locale, so the decimal
                // separator follows it.
                val showValue = numberInstance.format(areaValue / 10000)
                //建立一张空白图片做图标底图，后续复用
                if (!style.hasStyleImage("measure_midle_image")) {
                    // A blank 10×10 bitmap gives the symbol layer an icon to anchor the text on.
                    style.addImage(
                        "measure_midle_image",
                        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                    )
                }
                //建立数据源
                if (!style.styleSourceExists("measure_midle_source")) {
                    val source = geoJsonSource("measure_midle_source") {
                        //单独的点，上面写入面积值，数据放进去
                        midPoint.addStringProperty("text", "${showValue}万㎡")
                        feature(midPoint)
                    }
                    style.addSource(source)
                }
                //创建图层
                if (!style.styleLayerExists("measure_midle_layer")) {
                    val styleLayer = symbolLayer("measure_midle_layer", "measure_midle_source"){
                        iconImage("measure_midle_image")
                        iconSize(1.0)
                        textColor(Color.WHITE)
                        textSize(15.0)
                        textField(Expression.get("text"))
                    }
                    // Placed above the fill so the label is drawn over the area.
                    style.addLayerAbove(styleLayer,"measure_fill_layer")
                }
                //更新中点位置和文字
                val source = style.getSource("measure_midle_source")
                if (source is GeoJsonSource) {
                    source.feature(midPoint)
                    // Replacing the get("text") expression with a literal string keeps the label
                    // on the latest area even though later features lack the property.
                    style.setStyleLayerProperty("measure_midle_layer", "text-field", Value("${showValue}万㎡"))
                }
            }
        }
    }

    /**
     * Reveals the fill layer that startMeasure adds hidden; it does nothing if the layer is
     * missing or already visible.
     */
    private fun showFillLayer(style: Style?){
        val fillLayer = style?.getLayer("measure_fill_layer")
        if (fillLayer!=null && fillLayer is FillLayer){
            if (fillLayer.visibility == Visibility.NONE){
                fillLayer.visibility(Visibility.VISIBLE)
            }
        }
    }

    /**
     * 开始测量，记录地图中心点，绘制点之间的连线和面积
     */
    fun startMeasure(mapView: MapView)
    {
        val style = mapView.mapboxMap?.style
        //从地图读取中心点
        val point = mapView.mapboxMap?.cameraState?.center
        // The map view's context must be a GlobeActivity; any other context makes this cast throw.
        val activity = mapView.context as GlobeActivity
        // Without a camera centre nothing happens. Without a style the point is still passed on,
        // but addMeasurePoint returns without recording it.
        if (point != null) {
            if (style != null) {
                //点
                if (!style.styleSourceExists("measure_point_source")){
                    val source = geoJsonSource("measure_point_source") {
                    }
                    style.addSource(source)
                }
                if (!style.styleLayerExists("measure_point_circle_layer")){
                    val circleLayer = circleLayer("measure_point_circle_layer", "measure_point_source") {
                        circleColor(Color.WHITE)
                        circleStrokeColor(Color.parseColor("#768EFF"))
                        circleStrokeWidth(3.0)
                    }
                    style.addLayer(circleLayer)
                }
                // From the bottom up, the layers end as fill, line, then circles, so the vertices
                // draw over the line and the line over the area.
                if (!style.styleLayerExists("measure_point_line_layer")){
                    val lineLayer = lineLayer("measure_point_line_layer", "measure_point_source") {
                        lineColor(Color.WHITE)
                        lineWidth(2.0)
                    }
                    style.addLayerBelow(
                        lineLayer,
                        "measure_point_circle_layer"
                    )
                }
                // The fill source is created only together with the fill layer, keyed on whether
                // the layer exists.
                if (!style.styleLayerExists("measure_fill_layer")){
                    style.let {
                        // The area has its own source: the point source holds only the line.
                        style.addSource(geoJsonSource("measure_fill_source") {})
                        val fillLayer = fillLayer("measure_fill_layer", "measure_fill_source") {
                            fillColor(Color.parseColor("#4862E2"))
                            fillOpacity(0.5)
                        }
                        style.addLayerBelow(
                            fillLayer,
                            "measure_point_line_layer"
                        )
                        // Stays hidden until updateAreaLabel reaches four points and calls
                        // showFillLayer.
                        it.getLayer("measure_fill_layer")?.visibility(Visibility.NONE)
                    }
                }
            }
            // The point must be recorded before the line, the distance and the area are updated
            // from the lists.
            addMeasurePoint(point,activity, style)
            updateMeasureLine(style,activity)
            updateAreaLabel(style)
        }
    }

    /**
     * 清除测距
     */
    fun clearMeasure(mapView: MapView) {
        // 移除测量相关的图层、数据源和图片
        val style = mapView.mapboxMap.style
        // Each layer is removed ahead of the source it reads; the lists and distance are reset
        // after the style.
        style?.removeStyleLayer("measure_fill_layer")
        style?.removeStyleSource("measure_fill_source")
        style?.removeStyleLayer("measure_point_circle_layer")
        style?.removeStyleLayer("measure_point_line_layer")
        style?.removeStyleSource("measure_point_source")
        style?.removeStyleLayer("move_point_line")
        style?.removeStyleSource("move_point_source")
        style?.removeStyleLayer("measure_point_temp_layer")
        style?.removeStyleImage("measure_point_temp_image")
        style?.removeStyleSource("measure_point_temp_source")
        style?.removeStyleLayer("measure_midle_layer")
        style?.removeStyleSource("measure_midle_source")
        style?.removeStyleImage("measure_midle_image")
        points.clear()
        movePoints.clear()
        polygonPoints.clear()
        totalDistance = 0.0
        // Only the first tracked label is removed from the map view.
        if (labelViews.size > 0) {
            mapView.removeView(labelViews[0])
            labelViews.clear()
        }
        val activity = mapView.context as GlobeActivity
        // The shown distance goes back to 0.
        activity.overlayManager?.binding?.measureBg?.measureView?.setDistance("0")
    }

    /**
     * 获取测距 points
     */
    fun getPoints(): ArrayList<Point> {
        // Returns the live list rather than a copy, so a caller's changes alter the measuring
        // state.
        return points
    }

    /**
     * 显示移动距离标签，只保留一个标签
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun showMoveDistance(mapView: MapView, point: Point) {
        // The line is redrawn first; the label is then rebuilt from scratch on every call instead
        // of being updated.
        val dist = updateMoveLine(point, mapView).second
        if (labelViews.size > 0) {
            // The old label is removed and forgotten only while it is still a child of this map
            // view.
            if (mapView.indexOfChild(labelViews[0]) != -1) {
                mapView.removeView(labelViews[0])
                labelViews.clear()
            }
        }
        val intLen = NumberUtils.toInt(dist)
        // No label is added when the distance converts to 0 or less, for example when point equals
        // the last placed point.
        if (intLen > 0) {
            val labelView = LayoutInflater.from(mapView.context).inflate(R.layout.measure_move_text, null)
            val layoutParam = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            // With centre gravity, the bottom margin lifts the label 80 pixels above the middle of
            // the map view.
            layoutParam.bottomMargin = 80
            labelView.layoutParams = layoutParam
            val label = labelView.findViewById<TextView>(R.id.text)
            label.text = "${intLen}m"
            mapView.addView(labelView)
            labelViews.add(labelView)
        }
    }

}
