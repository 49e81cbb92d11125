// Stands in for the Mapbox Maps SDK (com.mapbox.maps.Style): a loaded style keeping its sources, layers (in
// drawing order, bottom first), images, light, terrain and projection. Nothing is rendered.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Bitmap;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.light.generated.Light;
import com.mapbox.maps.extension.style.projection.generated.Projection;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.extension.style.sources.generated.RasterSource;
import com.mapbox.maps.extension.style.sources.generated.VectorSource;
import com.mapbox.maps.extension.style.terrain.generated.Terrain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Layers sit in one list, searched by id in order, whose index is the drawing position; sources
 * sit in an insertion-ordered map. The constructor fills both, so added layers can be placed above
 * or below the base layer ids.
 */
public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** Every style URI loads this base: satellite imagery under streets-style roads, boundaries and labels. */
    private static final String[] BASE_LAYERS = {
        "satellite", "contour-label", "road-pedestrian-case", "road-street-low", "road-street-case",
        "road-secondary-tertiary-case", "road-primary-case", "road-major-link-case", "road-motorway-trunk-case",
        "road-path", "road-steps", "road-pedestrian", "road-major-link", "road-street", "road-secondary-tertiary",
        "road-primary", "road-oneway-arrow-blue", "road-motorway-trunk", "road-oneway-arrow-white",
        "admin-0-boundary-disputed", "road-label", "road-number-shield", "road-exit-shield", "waterway-label",
        "natural-line-label", "natural-point-label", "water-line-label", "water-point-label", "poi-label",
        "airport-label", "transit-label", "settlement-subdivision-label", "settlement-label", "state-label",
        "country-label"
    };

    private final Context context;
    final List<Layer> layers = new ArrayList<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Light light = new Light();
    private Terrain terrain;
    private Projection projection;

    Style(Context context) {
        this.context = context;
        addStyleSource(new RasterSource("mapbox").url("mapbox://mapbox.satellite"));
        addStyleSource(new VectorSource("composite").url("mapbox://mapbox.mapbox-streets-v8,mapbox.mapbox-terrain-v2"));
        for (String id : BASE_LAYERS) {
            if (id.equals("satellite")) {
                layers.add(new RasterLayer(id, "mapbox"));
            } else if (id.endsWith("-label") || id.endsWith("-shield") || id.contains("arrow")) {
                layers.add(new SymbolLayer(id, "composite").textField(Expression.Companion.get("name")));
            } else {
                layers.add(new LineLayer(id, "composite"));
            }
        }
    }

    private int indexOf(String layerId) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getLayerId().equals(layerId)) return i;
        }
        return -1;
    }

    public boolean styleLayerExists(String layerId) {
        return indexOf(layerId) >= 0;
    }

    public Layer getStyleLayer(String layerId) {
        int i = indexOf(layerId);
        return i < 0 ? null : layers.get(i);
    }

    /** Adds above or below an existing layer, at an index, or on top; false (nothing added) for a taken id or a missing anchor. */
    public boolean addStyleLayer(Layer layer, String above, String below, Integer at) {
        if (styleLayerExists(layer.getLayerId())) return false;
        int index = layers.size();
        if (above != null) {
            index = indexOf(above) + 1;
            if (index == 0) return false;
        } else if (below != null) {
            index = indexOf(below);
            if (index < 0) return false;
        } else if (at != null) {
            if (at < 0 || at > layers.size()) return false;
            index = at;
        }
        layers.add(index, layer);
        return true;
    }

    public void removeStyleLayer(String layerId) {
        int i = indexOf(layerId);
        if (i >= 0) layers.remove(i);
    }

    public List<StyleObjectInfo> getStyleLayers() {
        List<StyleObjectInfo> list = new ArrayList<>();
        for (Layer layer : layers) list.add(new StyleObjectInfo(layer.getLayerId(), layer.getType()));
        return list;
    }

    /**
     * A missing layer is skipped here and nothing is returned, whereas the SDK reports that error
     * through the returned Expected.
     */
    public void setStyleLayerProperty(String layerId, String property, Value value) {
        Layer layer = getStyleLayer(layerId);
        if (layer != null) layer.getProperties().put(property, value.getContents());
    }

    public boolean styleSourceExists(String sourceId) {
        return sources.containsKey(sourceId);
    }

    public Source getStyleSource(String sourceId) {
        return sources.get(sourceId);
    }

    /** A GeoJSON source given by asset or URL starts loading its features here. */
    public void addStyleSource(Source source) {
        // A source id that is already present is ignored without any signal, whereas the SDK
        // reports that the source already exists.
        if (sources.containsKey(source.getSourceId())) return;
        sources.put(source.getSourceId(), source);
        if (source instanceof GeoJsonSource) ((GeoJsonSource) source).load(context);
    }

    public void removeStyleSource(String sourceId) {
        // This removes the source even while a layer still uses it, unlike the SDK, which refuses
        // to remove a source in use.
        sources.remove(sourceId);
    }

    public void addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
    }

    public boolean hasStyleImage(String imageId) {
        return images.containsKey(imageId);
    }

    public void removeStyleImage(String imageId) {
        images.remove(imageId);
    }

    public Light getStyleLight() {
        return light;
    }

    public Terrain getStyleTerrain() {
        return terrain;
    }

    public void setStyleTerrain(Terrain terrain) {
        this.terrain = terrain;
    }

    public Projection getStyleProjection() {
        return projection;
    }

    public void setStyleProjection(Projection projection) {
        this.projection = projection;
    }
}
