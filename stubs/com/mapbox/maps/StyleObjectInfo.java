// Stands in for the Mapbox Maps SDK (com.mapbox.maps.StyleObjectInfo): id and type of a style layer.
package com.mapbox.maps;

public class StyleObjectInfo {
    private final String id;
    private final String type;

    public StyleObjectInfo(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
