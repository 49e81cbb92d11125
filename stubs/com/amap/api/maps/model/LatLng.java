/*
 * Stand-in for the AMap SDK's LatLng: a latitude/longitude pair.
 */
package com.amap.api.maps.model;

import java.io.Serializable;

public class LatLng implements Serializable {

    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given; the SDK's LatLng clamps latitude to -90..90 and wraps
     * longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
