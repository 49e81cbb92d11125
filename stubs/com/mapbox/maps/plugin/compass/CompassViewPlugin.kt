// Stands in for the Mapbox Maps SDK (com.mapbox.maps.plugin.compass): the compass settings. No compass is drawn.
package com.mapbox.maps.plugin.compass

class CompassViewPlugin {
    private var alpha = 1f

    /** The compass opacity in force since the last updateSettings(). */
    var opacity = 1f
        private set

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun updateSettings() {
        opacity = alpha
    }
}
