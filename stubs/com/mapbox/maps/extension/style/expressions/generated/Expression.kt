// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.expressions.generated.Expression): a style
// expression, evaluated against a feature's properties for filters.
package com.mapbox.maps.extension.style.expressions.generated

import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Feature

/**
 * Only literal, get, has and == are evaluated; other operators yield null, so filters using them
 * match nothing.
 */
class Expression(val operator: String, val arguments: List<Any?>) {

    fun evaluate(feature: Feature): Any? = when (operator) {
        "literal" -> arguments[0]
        "get" -> (feature.getProperty(arguments[0] as String) as? JsonPrimitive)?.let {
            if (it.isNumber) it.asDouble else if (it.isBoolean) it.asBoolean else it.asString
        }
        "has" -> feature.hasProperty((arguments[0] as Expression).evaluate(feature) as String)
        "==" -> (arguments[0] as Expression).evaluate(feature) == (arguments[1] as Expression).evaluate(feature)
        else -> null
    }

    fun matches(feature: Feature) = evaluate(feature) == true

    companion object {
        fun literal(value: Any): Expression = Expression("literal", listOf(value))
        fun get(key: String): Expression = Expression("get", listOf(key))
        fun has(key: Expression): Expression = Expression("has", listOf(key))
        fun eq(left: Expression, right: Expression): Expression = Expression("==", listOf(left, right))
    }
}
