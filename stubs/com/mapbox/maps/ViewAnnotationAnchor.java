// Stands in for the Mapbox Maps SDK (com.mapbox.maps.ViewAnnotationAnchor): which point of a view annotation sits on its coordinate.
package com.mapbox.maps;

public enum ViewAnnotationAnchor {
    /**
     * Only BOTTOM exists here; the SDK also has TOP, LEFT, RIGHT, CENTER and the four corners.
     */
    BOTTOM
}
