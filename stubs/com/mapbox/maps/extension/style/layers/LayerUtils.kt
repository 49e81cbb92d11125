// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.layers): the base Layer, holding its
// properties by style-spec name, and adding/getting layers of a Style, both as LayerUtils.x(style, ..) and as
// Style extensions.
package com.mapbox.maps.extension.style.layers

import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String, val sourceId: String, val type: String) {
    val properties = HashMap<String, Any?>()

    /** Visible unless set otherwise, as in a style. */
    val visibility: Visibility
        get() = properties["visibility"] as Visibility? ?: Visibility.VISIBLE

    fun visibility(visibility: Visibility): Layer = apply { properties["visibility"] = visibility }

    fun sourceLayer(sourceLayer: String): Layer = apply { properties["source-layer"] = sourceLayer }

    fun filter(filter: Expression): Layer = apply { properties["filter"] = filter }

    fun minZoom(minZoom: Double): Layer = apply { properties["minzoom"] = minZoom }

    /** Whether the layer's filter, if any, lets the feature through. */
    fun accepts(feature: Feature) = (properties["filter"] as Expression?)?.matches(feature) ?: true
}

object LayerUtils {
    @JvmStatic
    fun addLayer(style: Style, layer: Layer) = style.addStyleLayer(layer, null, null, null)

    @JvmStatic
    fun addLayerAbove(style: Style, layer: Layer, layerId: String) = style.addStyleLayer(layer, layerId, null, null)

    @JvmStatic
    fun addLayerBelow(style: Style, layer: Layer, layerId: String) = style.addStyleLayer(layer, null, layerId, null)

    @JvmStatic
    fun addLayerAt(style: Style, layer: Layer, index: Int) = style.addStyleLayer(layer, null, null, index)

    @JvmStatic
    fun getLayer(style: Style, layerId: String): Layer? = style.getStyleLayer(layerId)
}

fun Style.addLayer(layer: Layer) = LayerUtils.addLayer(this, layer)

fun Style.addLayerAbove(layer: Layer, layerId: String) = LayerUtils.addLayerAbove(this, layer, layerId)

fun Style.addLayerBelow(layer: Layer, layerId: String) = LayerUtils.addLayerBelow(this, layer, layerId)

fun Style.getLayer(layerId: String): Layer? = LayerUtils.getLayer(this, layerId)
