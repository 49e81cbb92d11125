// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.light.generated): the style's light.
package com.mapbox.maps.extension.style.light.generated

import com.mapbox.maps.Style

class Light {
    val properties = HashMap<String, Any?>()

    /** Radial distance, azimuthal angle and polar angle of the light source. */
    fun position(radialCoordinate: Double, azimuthalAngle: Double, polarAngle: Double) = apply {
        properties["position"] = listOf(radialCoordinate, azimuthalAngle, polarAngle)
    }

    fun color(color: Int) = apply { properties["color"] = color }
}

fun Style.getLight(): Light = getStyleLight()
