// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.style.layers.properties.generated): the style
// property values the app sets.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility { VISIBLE, NONE }

enum class IconAnchor { BOTTOM }

enum class TextAnchor { TOP }

enum class LineCap { ROUND }

enum class LineJoin { ROUND }

enum class ProjectionName { GLOBE }
