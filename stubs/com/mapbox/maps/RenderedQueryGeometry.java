// Stands in for the Mapbox Maps SDK (com.mapbox.maps.RenderedQueryGeometry): the screen area of a feature query.
package com.mapbox.maps;

public class RenderedQueryGeometry {
    private final ScreenBox screenBox;

    public RenderedQueryGeometry(ScreenBox screenBox) {
        this.screenBox = screenBox;
    }

    public ScreenBox getScreenBox() {
        return screenBox;
    }
}
