// Stands in for the Mapbox Maps SDK (com.mapbox.maps.MapView): a FrameLayout on a plain background (no tiles)
// whose children include the view annotations. A tap calls the map-click listeners with the tapped coordinate;
// a drag calls the move listeners and moves the camera. Plugins are found by id.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin;
import com.mapbox.maps.plugin.compass.CompassViewPlugin;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMoveListener;
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;
import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final ViewAnnotationManager viewAnnotationManager = new ViewAnnotationManager(this);
    private final Map<String, Object> plugins = new HashMap<>();
    private final AndroidGesturesManager gestures;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x1d, 0x2c, 0x3c));
        // Only camera, compass and location component plugins exist here, so getPlugin with any
        // other id gives null, while the SDK also creates plugins such as the scale bar and logo.
        plugins.put("MAPBOX_CAMERA_PLUGIN_ID", new CameraAnimationsPlugin(mapboxMap));
        plugins.put("MAPBOX_COMPASS_PLUGIN_ID", new CompassViewPlugin());
        plugins.put("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID", new LocationComponentPluginImpl(new DefaultLocationProvider(context)));
        gestures = new AndroidGesturesManager(context);
        gestures.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Point point = mapboxMap.coordinateForPixel(new ScreenCoordinate(e.getX(), e.getY()));
                for (OnMapClickListener listener : mapboxMap.mapClickListeners) {
                    if (listener.onMapClick(point)) break;
                }
                return true;
            }
        });
        gestures.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
            @Override
            public boolean onMoveBegin(MoveGestureDetector detector) {
                for (OnMoveListener listener : mapboxMap.moveListeners) listener.onMoveBegin(detector);
                return true;
            }

            @Override
            public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                for (OnMoveListener listener : mapboxMap.moveListeners) {
                    if (listener.onMove(detector)) return true;
                }
                // The content follows the finger: the new center is the point that was under the old center plus the distance.
                mapboxMap.setCamera(new CameraOptions.Builder().center(mapboxMap.coordinateForPixel(
                    new ScreenCoordinate(getWidth() / 2.0 + distanceX, getHeight() / 2.0 + distanceY))).build());
                return true;
            }

            @Override
            public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                for (OnMoveListener listener : mapboxMap.moveListeners) listener.onMoveEnd(detector);
            }
        });
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public ViewAnnotationManager getViewAnnotationManager() {
        return viewAnnotationManager;
    }

    @SuppressWarnings("unchecked")
    public <T> T getPlugin(String id) {
        return (T) plugins.get(id);
    }

    /** Nothing is cached, so there is nothing to free. */
    public void onLowMemory() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed. Only single taps and moves have listeners, so pinch, rotate and
        // double-tap change nothing here, unlike the SDK, where they zoom and turn the map.
        gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewAnnotationManager.placeAll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((LocationComponentPluginImpl) getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")).onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        ((LocationComponentPluginImpl) getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")).onStop();
        super.onDetachedFromWindow();
    }
}
