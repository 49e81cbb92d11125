// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.projection.generated): the style's projection.
package com.mapbox.maps.extension.style.projection.generated

import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName

class Projection(val name: ProjectionName)

fun projection(name: ProjectionName) = Projection(name)
