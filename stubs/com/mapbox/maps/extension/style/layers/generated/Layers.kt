// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.layers.generated): the layer types the app
// builds and their DSL functions; each setter stores its style-spec property on the layer.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor

/**
 * The layer types differ only in their setters and their type string. Each setter overwrites any
 * earlier value for its key. The lower-case functions construct a layer and run the block on it
 * before returning it.
 */
class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "symbol") {
    fun iconImage(iconImage: String) = apply { properties["icon-image"] = iconImage }
    fun iconSize(iconSize: Double) = apply { properties["icon-size"] = iconSize }
    fun iconAnchor(iconAnchor: IconAnchor) = apply { properties["icon-anchor"] = iconAnchor }
    fun iconAllowOverlap(iconAllowOverlap: Boolean) = apply { properties["icon-allow-overlap"] = iconAllowOverlap }
    fun textField(textField: Expression) = apply { properties["text-field"] = textField }
    fun textColor(textColor: Int) = apply { properties["text-color"] = textColor }
    fun textHaloColor(textHaloColor: Int) = apply { properties["text-halo-color"] = textHaloColor }
    fun textHaloWidth(textHaloWidth: Double) = apply { properties["text-halo-width"] = textHaloWidth }
    fun textHaloBlur(textHaloBlur: Double) = apply { properties["text-halo-blur"] = textHaloBlur }
    fun textAnchor(textAnchor: TextAnchor) = apply { properties["text-anchor"] = textAnchor }
    fun textOffset(textOffset: List<Double>) = apply { properties["text-offset"] = textOffset }
    fun textIgnorePlacement(textIgnorePlacement: Boolean) = apply { properties["text-ignore-placement"] = textIgnorePlacement }
    fun textAllowOverlap(textAllowOverlap: Boolean) = apply { properties["text-allow-overlap"] = textAllowOverlap }
    fun textMaxWidth(textMaxWidth: Double) = apply { properties["text-max-width"] = textMaxWidth }
    fun textSize(textSize: Double) = apply { properties["text-size"] = textSize }
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "line") {
    fun lineJoin(lineJoin: LineJoin) = apply { properties["line-join"] = lineJoin }
    fun lineCap(lineCap: LineCap) = apply { properties["line-cap"] = lineCap }
    fun lineColor(lineColor: Int) = apply { properties["line-color"] = lineColor }
    fun lineWidth(lineWidth: Double) = apply { properties["line-width"] = lineWidth }
    fun lineOpacity(lineOpacity: Double) = apply { properties["line-opacity"] = lineOpacity }
}

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "circle") {
    fun circleColor(circleColor: Int) = apply { properties["circle-color"] = circleColor }
    fun circleStrokeColor(circleStrokeColor: Int) = apply { properties["circle-stroke-color"] = circleStrokeColor }
    fun circleStrokeWidth(circleStrokeWidth: Double) = apply { properties["circle-stroke-width"] = circleStrokeWidth }
}

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "fill") {
    fun fillColor(fillColor: Int) = apply { properties["fill-color"] = fillColor }
    fun fillOpacity(fillOpacity: Double) = apply { properties["fill-opacity"] = fillOpacity }
}

class RasterLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "raster") {
    fun rasterContrast(rasterContrast: Double) = apply { properties["raster-contrast"] = rasterContrast }
    fun rasterBrightnessMin(rasterBrightnessMin: Double) = apply { properties["raster-brightness-min"] = rasterBrightnessMin }
    fun rasterSaturation(rasterSaturation: Double) = apply { properties["raster-saturation"] = rasterSaturation }
}

class FillExtrusionLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId, "fill-extrusion") {
    fun fillExtrusionColor(color: Int) = apply { properties["fill-extrusion-color"] = color }
    fun fillExtrusionHeight(height: Expression) = apply { properties["fill-extrusion-height"] = height }
    fun fillExtrusionBase(base: Expression) = apply { properties["fill-extrusion-base"] = base }
    fun fillExtrusionOpacity(opacity: Double) = apply { properties["fill-extrusion-opacity"] = opacity }
    fun fillExtrusionAmbientOcclusionIntensity(intensity: Double) = apply { properties["fill-extrusion-ambient-occlusion-intensity"] = intensity }
    fun fillExtrusionAmbientOcclusionRadius(radius: Double) = apply { properties["fill-extrusion-ambient-occlusion-radius"] = radius }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit) = SymbolLayer(layerId, sourceId).apply(block)

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit) = LineLayer(layerId, sourceId).apply(block)

fun circleLayer(layerId: String, sourceId: String, block: CircleLayer.() -> Unit) = CircleLayer(layerId, sourceId).apply(block)

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit) = FillLayer(layerId, sourceId).apply(block)

fun rasterLayer(layerId: String, sourceId: String, block: RasterLayer.() -> Unit) = RasterLayer(layerId, sourceId).apply(block)
