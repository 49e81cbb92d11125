// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.sources.generated): the source types the app
// builds and their DSL functions. A GeoJSON source keeps its features: given directly, as JSON text, from an
// asset:// file or from an http(s) URL (read off the main thread once the source is in a style). No tiles are fetched.
package com.mapbox.maps.extension.style.sources.generated

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source
import java.net.URL

class GeoJsonSource(sourceId: String) : Source(sourceId) {
    var features: List<Feature> = emptyList()
        private set

    fun feature(feature: Feature) = apply { features = listOf(feature) }

    fun featureCollection(featureCollection: FeatureCollection) = apply { features = featureCollection.features() ?: emptyList() }

    /** GeoJSON text, or the asset:// or http(s) address of a GeoJSON file. */
    fun data(data: String) = apply {
        properties["data"] = data
        if (data.trimStart().startsWith("{")) features = parse(data)
    }

    fun url(url: String) = data(url)

    fun cluster(cluster: Boolean) = apply { properties["cluster"] = cluster }

    fun maxzoom(maxzoom: Long) = apply { properties["maxzoom"] = maxzoom }

    fun clusterRadius(clusterRadius: Long) = apply { properties["clusterRadius"] = clusterRadius }

    /** Called when the source is added to a style: reads data given by address. */
    fun load(context: Context) {
        val data = properties["data"] as String? ?: return
        if (data.startsWith("asset://")) {
            try {
                features = parse(context.assets.open(data.removePrefix("asset://")).bufferedReader().use { it.readText() })
            } catch (e: Exception) {
                Log.w("GeoJsonSource", "$sourceId: cannot read $data", e)
            }
        } else if (data.startsWith("http")) {
            Thread {
                try {
                    val text = URL(data).readText()
                    Handler(Looper.getMainLooper()).post { features = parse(text) }
                } catch (e: Exception) {
                    Log.w("GeoJsonSource", "$sourceId: cannot load $data", e)
                }
            }.start()
        }
    }

    private fun parse(json: String): List<Feature> = FeatureCollection.fromJson(json).features() ?: emptyList()
}

class RasterSource(sourceId: String) : Source(sourceId) {
    fun url(url: String) = apply { properties["url"] = url }
    fun tileSize(tileSize: Long) = apply { properties["tileSize"] = tileSize }
    fun maxzoom(maxzoom: Long) = apply { properties["maxzoom"] = maxzoom }
    fun scheme(scheme: Scheme) = apply { properties["scheme"] = scheme }
    fun tileSet(tilejson: String, tiles: List<String>, block: TileSet.() -> Unit) = apply {
        properties["tiles"] = TileSet(tilejson, tiles).apply(block).tiles
    }
}

class RasterDemSource(sourceId: String) : Source(sourceId) {
    fun url(url: String) = apply { properties["url"] = url }
}

class VectorSource(sourceId: String) : Source(sourceId) {
    fun url(url: String) = apply { properties["url"] = url }
}

class TileSet(val tilejson: String, val tiles: List<String>)

enum class Scheme { XYZ }

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit) = GeoJsonSource(id).apply(block)

fun rasterSource(id: String, block: RasterSource.() -> Unit) = RasterSource(id).apply(block)

fun rasterDemSource(id: String, block: RasterDemSource.() -> Unit) = RasterDemSource(id).apply(block)

fun vectorSource(id: String, block: VectorSource.() -> Unit) = VectorSource(id).apply(block)
