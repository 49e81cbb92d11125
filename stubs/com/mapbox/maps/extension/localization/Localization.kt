// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.localization): label text in the locale's language.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import java.util.Locale

/** Symbol layers showing the feature's "name" show "name_<language>" instead. */
fun Style.localizeLabels(locale: Locale) {
    for (info in styleLayers) {
        val layer = getStyleLayer(info.id) as? SymbolLayer ?: continue
        val field = layer.properties["text-field"] as? Expression ?: continue
        if (field.operator == "get" && field.arguments == listOf("name")) layer.textField(Expression.get("name_" + locale.language))
    }
}
