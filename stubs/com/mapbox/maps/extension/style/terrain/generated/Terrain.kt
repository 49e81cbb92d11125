// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.terrain.generated): the style's terrain.
package com.mapbox.maps.extension.style.terrain.generated

import com.mapbox.maps.Style

class Terrain(val sourceId: String) {
    var exaggeration = 1.0
        private set

    fun exaggeration(exaggeration: Double) = apply { this.exaggeration = exaggeration }
}

fun terrain(sourceId: String, block: Terrain.() -> Unit = {}) = Terrain(sourceId).apply(block)

/** The style's terrain when it is drawn from that source, else null. */
fun Style.getTerrain(sourceId: String): Terrain? = getStyleTerrain()?.takeIf { it.sourceId == sourceId }
