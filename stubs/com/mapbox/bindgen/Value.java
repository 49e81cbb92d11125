// Stands in for the Mapbox Maps SDK (com.mapbox.bindgen.Value): a style property value.
package com.mapbox.bindgen;

public class Value {
    private final Object contents;

    public Value(String value) {
        contents = value;
    }

    public Value(double value) {
        contents = value;
    }

    public Object getContents() {
        return contents;
    }
}
