/*
 * Two Robolectric tests open the measure panel on GlobeActivity and add points at the map centre
 * by moving the camera and pressing addPoint. They then inspect the Mapbox style's sources, layers
 * and images together with the distance text. The first test walks three and then four corners of
 * a 0.1-degree square before clearing. The second test clears after a single point.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.util.LimitManager;
import app.util.PrefsUtils;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.turf.TurfMeasurement;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.databinding.MeasureViewLayoutBinding;

/** J8: points taken at the map centre give the distance along them, and from the fourth an area. */
@RunWith(RobolectricTestRunner.class)
public class MeasureToolTest {
    private AppDriver app;

    @Test
    public void threePointsGiveTheDistanceAndFourAnArea() throws Exception {
        StandIns.start().addUser("13800000801", "pass801");
        // Logs out through LimitManager first, so the trial counter applies and the toast below
        // appears.
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "useragree", true);
        app = new AppDriver();
        app.launch();
        StandIns.logIn(app, "13800000801", "pass801");
        GlobeActivity globe = (GlobeActivity) app.current();
        app.tap("measure_bg");
        // Opening the panel once leaves 4 trials.
        assertEquals("测量功能体验次数剩余4次", ShadowToast.getTextOfLatestToast());
        MeasureViewLayoutBinding panel = globe.getOverlayManager().getBinding().measureBg.getMeasureView().getBinding();
        MapboxMap map = globe.getMapView().getMapboxMap();
        Style style = map.getStyle();

        // Longitude and latitude pairs for a square, walked in order.
        double[][] corners = {{116.0, 39.0}, {116.1, 39.0}, {116.1, 39.1}, {116.0, 39.1}};
        for (int i = 0; i < 3; i++) {
            map.setCamera(new CameraOptions.Builder().center(Point.fromLngLat(corners[i][0], corners[i][1])).build());
            app.press(panel.addPoint);
            // The first point adds the temporary start image.
            if (i == 0) assertTrue(style.hasStyleImage("measure_point_temp_image"));
        }
        // The expected distance sums two legs: about 8.6 km east along latitude 39 plus about 11.1
        // km north, so roughly 19.8 km. Locale.ROOT keeps the decimal point independent of the
        // device locale.
        double metres = TurfMeasurement.distance(Point.fromLngLat(116.0, 39.0), Point.fromLngLat(116.1, 39.0), "meters")
                + TurfMeasurement.distance(Point.fromLngLat(116.1, 39.0), Point.fromLngLat(116.1, 39.1), "meters");
        assertEquals(String.format(Locale.ROOT, "%.2fkm", metres / 1000), panel.distance.getText().toString());
        // With three points no middle layer exists yet.
        assertFalse(style.styleLayerExists("measure_midle_layer"));

        map.setCamera(new CameraOptions.Builder().center(Point.fromLngLat(corners[3][0], corners[3][1])).build());
        app.press(panel.addPoint);
        // The fourth point adds the middle layer and a fill layer whose source's first feature is
        // a Polygon.
        assertTrue(style.styleLayerExists("measure_midle_layer"));
        GeoJsonSource area = (GeoJsonSource) style.getStyleSource(style.getStyleLayer("measure_fill_layer").getSourceId());
        assertTrue(area.getFeatures().get(0).geometry() instanceof Polygon);

        app.press(panel.clear);
        // After clear the text reads "0km" with no decimals, and the point source is removed.
        assertEquals("0km", panel.distance.getText().toString());
        assertFalse(style.styleSourceExists("measure_point_source"));
    }

    @Test
    public void clearingAfterOnePointRemovesTheStartIcon() throws Exception {
        StandIns.start().addUser("13800000802", "pass802");
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "useragree", true);
        app = new AppDriver();
        app.launch();
        StandIns.logIn(app, "13800000802", "pass802");
        GlobeActivity globe = (GlobeActivity) app.current();
        app.tap("measure_bg");
        MeasureViewLayoutBinding panel = globe.getOverlayManager().getBinding().measureBg.getMeasureView().getBinding();
        Style style = globe.getMapView().getMapboxMap().getStyle();
        // No camera move is made, so the single point is taken at the launch centre.
        app.press(panel.addPoint);
        assertTrue(style.styleLayerExists("measure_point_temp_layer"));
        app.press(panel.clear);
        assertFalse(style.hasStyleImage("measure_point_temp_image"));
        // Clearing after one point must remove both the temporary image and its layer.
        assertFalse(style.styleLayerExists("measure_point_temp_layer"));
    }
}
