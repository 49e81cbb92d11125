/*
 * Stand-in for the AMap SDK's Poi: a named place.
 */
package com.amap.api.maps.model;

import java.io.Serializable;

public class Poi implements Serializable {

    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}
