// Stands in for the Mapbox Maps SDK (com.mapbox.bindgen.Expected): a value or an error.
package com.mapbox.bindgen;

public class Expected<E, V> {
    private final E error;
    private final V value;

    public Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public boolean isValue() {
        return error == null;
    }

    public V getValue() {
        return value;
    }
}
