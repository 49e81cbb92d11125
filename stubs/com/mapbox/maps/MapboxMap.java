// Stands in for the Mapbox Maps SDK (com.mapbox.maps.MapboxMap): the camera (center, zoom, bearing, pitch), a
// Web-Mercator projection for the map view's size, style loading and feature queries over GeoJSON sources.
// Written in Java so that Kotlin reaches both getMapboxMap()/getStyle()/getCameraState() and the property forms.
package com.mapbox.maps;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.style.StyleExtensionImpl;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMoveListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapboxMap {
    /** Filled by the gestures plugin's addOnMapClickListener / addOnMoveListener; MapView calls them. */
    public final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    public final List<OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLoadErrorListener> mapLoadErrorListeners = new CopyOnWriteArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private final MapView mapView;
    private Style style;
    private Point center = Point.fromLngLat(0.0, 0.0);
    private double zoom;
    private double bearing;
    private double pitch;
    private ValueAnimator animator;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Style getStyle() {
        return style;
    }

    /** Runs at once when a style is loaded, else when the next one is. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) onStyleLoaded.onStyleLoaded(style);
        else styleWaiters.add(onStyleLoaded);
    }

    /**
     * The URI is ignored, so every call loads the same empty style, whereas the SDK fetches the
     * style that the URI names.
     */
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        load(new Style(mapView.getContext()), onStyleLoaded);
    }

    public void loadStyle(StyleExtensionImpl styleExtension, Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = new Style(mapView.getContext());
        styleExtension.applyTo(loaded);
        load(loaded, onStyleLoaded);
    }

    /** The style counts as loaded on the main looper's next turn, as after a download. */
    private void load(Style loaded, Style.OnStyleLoaded onStyleLoaded) {
        style = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            style = loaded;
            onStyleLoaded.onStyleLoaded(loaded);
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded waiter : waiting) waiter.onStyleLoaded(loaded);
        });
    }

    /**
     * Listeners are kept but never called because no load fails in this stub; the SDK reports
     * style and source load errors to them.
     */
    public void addOnMapLoadErrorListener(OnMapLoadErrorListener listener) {
        mapLoadErrorListeners.add(listener);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public CameraState getCameraState() {
        return new CameraState(center, zoom, bearing, pitch);
    }

    public void setCamera(CameraOptions options) {
        if (animator != null) animator.cancel();
        jumpTo(options);
    }

    private void jumpTo(CameraOptions options) {
        if (options.getCenter() != null) {
            // longitude wraps around the globe into -180..180, as the map's camera keeps it
            double lng = ((options.getCenter().longitude() + 180) % 360 + 360) % 360 - 180;
            center = Point.fromLngLat(lng, options.getCenter().latitude());
        }
        if (options.getZoom() != null) zoom = Math.max(0.0, Math.min(22.0, options.getZoom()));
        if (options.getBearing() != null) bearing = options.getBearing();
        if (options.getPitch() != null) pitch = Math.max(0.0, Math.min(85.0, options.getPitch()));
        CameraChangedEventData event = new CameraChangedEventData(System.currentTimeMillis());
        for (OnCameraChangeListener listener : cameraChangeListeners) listener.onCameraChanged(event);
    }

    /** Moves the camera to the target in equal steps over the duration, on the main looper's clock. */
    public void animateCamera(CameraOptions target, long duration) {
        if (animator != null) animator.cancel();
        CameraState from = getCameraState();
        Point to = target.getCenter() != null ? target.getCenter() : from.getCenter();
        double toZoom = target.getZoom() != null ? target.getZoom() : from.getZoom();
        double toBearing = target.getBearing() != null ? target.getBearing() : from.getBearing();
        double toPitch = target.getPitch() != null ? target.getPitch() : from.getPitch();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            double t = a.getAnimatedFraction();
            jumpTo(new CameraOptions.Builder()
                .center(Point.fromLngLat(
                    from.getCenter().longitude() + (to.longitude() - from.getCenter().longitude()) * t,
                    from.getCenter().latitude() + (to.latitude() - from.getCenter().latitude()) * t))
                .zoom(from.getZoom() + (toZoom - from.getZoom()) * t)
                .bearing(from.getBearing() + (toBearing - from.getBearing()) * t)
                .pitch(from.getPitch() + (toPitch - from.getPitch()) * t)
                .build());
        });
        animator.start();
    }

    private double worldSize() {
        return 512 * Math.pow(2, zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.051129, Math.min(85.051129, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Web-Mercator pixel of the coordinate on the view, the camera center at the view's middle, north turned by the bearing. */
    public ScreenCoordinate pixelForCoordinate(Point point) {
        double size = worldSize();
        double dx = (mercatorX(point.longitude()) - mercatorX(center.longitude())) * size;
        double dy = (mercatorY(point.latitude()) - mercatorY(center.latitude())) * size;
        // Pitch plays no part in this projection, so a tilted camera projects as if it were flat,
        // unlike the SDK.
        double angle = Math.toRadians(-bearing);
        return new ScreenCoordinate(
            mapView.getWidth() / 2.0 + dx * Math.cos(angle) - dy * Math.sin(angle),
            mapView.getHeight() / 2.0 + dx * Math.sin(angle) + dy * Math.cos(angle));
    }

    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double size = worldSize();
        double sx = pixel.getX() - mapView.getWidth() / 2.0;
        double sy = pixel.getY() - mapView.getHeight() / 2.0;
        double angle = Math.toRadians(bearing);
        double x = mercatorX(center.longitude()) + (sx * Math.cos(angle) - sy * Math.sin(angle)) / size;
        double y = mercatorY(center.latitude()) + (sx * Math.sin(angle) + sy * Math.cos(angle)) / size;
        return Point.fromLngLat(x * 360 - 180, Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))));
    }

    /** Point features of the GeoJSON sources behind the visible queried layers (top layer first) that project into the box. */
    public void queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options, QueryFeaturesCallback callback) {
        List<QueriedFeature> found = new ArrayList<>();
        if (style != null) {
            for (int i = style.layers.size() - 1; i >= 0; i--) {
                Layer layer = style.layers.get(i);
                if (options.getLayerIds() != null && !options.getLayerIds().contains(layer.getLayerId())) continue;
                Source source = style.getStyleSource(layer.getSourceId());
                if (layer.getVisibility() == Visibility.NONE || !(source instanceof GeoJsonSource)) continue;
                for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
                    if (!(feature.geometry() instanceof Point) || !layer.accepts(feature)) continue;
                    if (options.getFilter() != null && !options.getFilter().matches(feature)) continue;
                    if (geometry.getScreenBox().contains(pixelForCoordinate((Point) feature.geometry()))) {
                        found.add(new QueriedFeature(feature, source.getSourceId()));
                    }
                }
            }
        }
        // The result is always a value and never an error, while the SDK can report a failed query
        // through the error side.
        callback.run(new Expected<>(null, found));
    }
}
