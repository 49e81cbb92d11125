// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style): the style(uri) { } builder, whose sources,
// positioned layers, terrain and projection are put into the style when it loads.
package com.mapbox.maps.extension.style

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.projection.generated.Projection
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.terrain.generated.Terrain

/**
 * A style(uri) block fills a Builder, and build() freezes its lists. applyTo(style) adds the
 * sources, then the layers, then terrain and projection, and it drops any layer that addStyleLayer
 * rejects.
 */
class LayerAtPosition(val layer: Layer, val above: String?, val below: String?, val at: Int?)

class StyleExtensionImpl(
    val styleUri: String,
    private val sources: List<Source>,
    private val layers: List<LayerAtPosition>,
    private val terrain: Terrain?,
    private val projection: Projection?,
) {
    fun applyTo(style: Style) {
        sources.forEach { style.addStyleSource(it) }
        layers.forEach { style.addStyleLayer(it.layer, it.above, it.below, it.at) }
        terrain?.let { style.setStyleTerrain(it) }
        projection?.let { style.setStyleProjection(it) }
    }

    class Builder(private val styleUri: String) {
        private val sources = ArrayList<Source>()
        private val layers = ArrayList<LayerAtPosition>()
        private var terrain: Terrain? = null
        private var projection: Projection? = null

        fun addSource(source: Source) {
            sources.add(source)
        }

        fun layerAtPosition(layer: Layer, above: String? = null, below: String? = null, at: Int? = null) =
            LayerAtPosition(layer, above, below, at)

        operator fun LayerAtPosition.unaryPlus() {
            layers.add(this)
        }

        operator fun Terrain.unaryPlus() {
            terrain = this
        }

        operator fun Projection.unaryPlus() {
            projection = this
        }

        fun build() = StyleExtensionImpl(styleUri, sources, layers, terrain, projection)
    }
}

fun style(styleUri: String, block: StyleExtensionImpl.Builder.() -> Unit) = StyleExtensionImpl.Builder(styleUri).apply(block).build()
