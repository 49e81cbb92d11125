// Stands in for the Mapbox Maps SDK (com.mapbox.maps.ViewAnnotationOptions): where a view annotation is placed.
package com.mapbox.maps;

import com.mapbox.geojson.Geometry;

/**
 * build() copies the Builder's geometry, feature id, anchor and overlap flag into an immutable
 * object. Anything not set stays null, except the anchor, which starts at BOTTOM.
 */
public class ViewAnnotationOptions {
    private final Geometry geometry;
    private final String associatedFeatureId;
    private final ViewAnnotationAnchor anchor;
    private final Boolean allowOverlap;

    private ViewAnnotationOptions(Builder b) {
        geometry = b.geometry;
        associatedFeatureId = b.associatedFeatureId;
        anchor = b.anchor;
        allowOverlap = b.allowOverlap;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public String getAssociatedFeatureId() {
        return associatedFeatureId;
    }

    public ViewAnnotationAnchor getAnchor() {
        return anchor;
    }

    public Boolean getAllowOverlap() {
        return allowOverlap;
    }

    public static class Builder {
        private Geometry geometry;
        private String associatedFeatureId;
        private ViewAnnotationAnchor anchor = ViewAnnotationAnchor.BOTTOM;
        private Boolean allowOverlap;

        public Builder geometry(Geometry geometry) {
            this.geometry = geometry;
            return this;
        }

        public Builder associatedFeatureId(String associatedFeatureId) {
            this.associatedFeatureId = associatedFeatureId;
            return this;
        }

        public Builder anchor(ViewAnnotationAnchor anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder allowOverlap(Boolean allowOverlap) {
            this.allowOverlap = allowOverlap;
            return this;
        }

        public ViewAnnotationOptions build() {
            return new ViewAnnotationOptions(this);
        }
    }
}
