// Stands in for the Mapbox Maps SDK (com.mapbox.maps.ScreenBox): a pixel rectangle on the map view.
package com.mapbox.maps;

public class ScreenBox {
    private final ScreenCoordinate min;
    private final ScreenCoordinate max;

    public ScreenBox(ScreenCoordinate min, ScreenCoordinate max) {
        this.min = min;
        this.max = max;
    }

    public boolean contains(ScreenCoordinate c) {
        return c.getX() >= min.getX() && c.getX() <= max.getX() && c.getY() >= min.getY() && c.getY() <= max.getY();
    }
}
