/*
 * Drives the tools panel against the map. Four sliders should set contrast, brightness and
 * saturation on the gaode_img_layer raster layer and the terrain exaggeration. The globe switch
 * should fly to a flat view and back, and the location button should print the camera centre. A
 * second case moves the sliders while a new style is still pending, so the labels must update even
 * when there is no style to write to. Each case registers its own user and logs in first.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.Style;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J20: the tools panel tunes the base layer and the terrain, switches globe/flat and shows the centre. */
@RunWith(RobolectricTestRunner.class)
public class ToolsViewButtonTest {

    @Test
    public void toolsAdjustTheMap() throws Exception {
        StandIns.start().addUser("13800002001", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800002001", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();
        Style style = globe.getMapView().getMapboxMap().getStyle();

        app.tap("tools_bg");
        ((SeekBar) app.find("contrast_seekbar")).setProgress(90);
        ((SeekBar) app.find("light_seekbar")).setProgress(45);
        ((SeekBar) app.find("saturation_seekbar")).setProgress(20);
        ((SeekBar) app.find("terrain_seekbar")).setProgress(50);
        // Progress 90 shows as 0.8 and is written as raster-contrast 0.8. Brightness 45 gives
        // raster-brightness-min 0.5, saturation 20 gives -0.6, and terrain 50 gives an
        // exaggeration of 5.0.
        assertEquals("0.8", ((TextView) app.find("contrast_progress")).getText().toString());
        assertEquals(0.8, style.getStyleLayer("gaode_img_layer").getProperties().get("raster-contrast"));
        assertEquals(0.5, style.getStyleLayer("gaode_img_layer").getProperties().get("raster-brightness-min"));
        assertEquals(-0.6, style.getStyleLayer("gaode_img_layer").getProperties().get("raster-saturation"));
        assertEquals(5.0, style.getStyleTerrain().getExaggeration(), 1e-9);

        // The first tap goes to the flat view, expected at zoom 1.0; waiting 2500 ms lets the
        // camera animation finish before the state is read.
        app.tap("globe_switch"); // flat first
        app.waitMs(2500);
        assertEquals(1.0, globe.getMapView().getMapboxMap().getCameraState().getZoom(), 1e-6);
        // The second tap returns to the globe view, which is expected at pitch 75 and zoom 15.
        app.tap("globe_switch");
        app.waitMs(2500);
        CameraState camera = globe.getMapView().getMapboxMap().getCameraState();
        assertEquals(75.0, camera.getPitch(), 1e-6);
        assertEquals(15.0, camera.getZoom(), 1e-6);

        // The label should read longitude, then latitude, each with five decimals, matching the
        // centre read after the second switch; for example, 116.39720,39.91630.
        app.tap("location");
        assertEquals(String.format("%.5f,%.5f", camera.getCenter().longitude(), camera.getCenter().latitude()),
                ((TextView) app.find("latitude_content")).getText().toString());
    }

    @Test
    public void slidersMovedBeforeTheStyleHasLoaded() throws Exception {
        StandIns.start().addUser("13800002002", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800002002", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();
        app.tap("tools_bg");

        // Loading clears the current style and sets the new one only on the main looper's next
        // turn, so the sliders below run while getStyle() is null.
        globe.getMapView().getMapboxMap().loadStyleUri("mapbox://styles/mapbox/light-v10", style -> { }); // still on its way
        ((SeekBar) app.find("contrast_seekbar")).setProgress(90);
        ((SeekBar) app.find("light_seekbar")).setProgress(45);
        ((SeekBar) app.find("saturation_seekbar")).setProgress(20);
        // Only the labels are checked, since no raster layer exists until the pending style
        // arrives.
        assertEquals("0.8", ((TextView) app.find("contrast_progress")).getText().toString());
        assertEquals("0.5", ((TextView) app.find("light_progress")).getText().toString());
        assertEquals("-0.6", ((TextView) app.find("saturation_progress")).getText().toString());
    }
}
