// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.sources): the base Source, holding its
// properties by style-spec name, and adding/getting sources of a Style, both as SourceUtils.addSource(style, ..)
// and as Style extensions.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String) {
    val properties = HashMap<String, Any?>()
}

object SourceUtils {
    @JvmStatic
    fun addSource(style: Style, source: Source) = style.addStyleSource(source)
}

fun Style.addSource(source: Source) = SourceUtils.addSource(this, source)

fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
