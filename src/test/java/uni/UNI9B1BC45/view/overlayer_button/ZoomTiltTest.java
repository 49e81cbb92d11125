/*
 * Walks the zoom and tilt buttons on the globe with no login. The agreement flag is set in
 * preferences first, so launch lands straight on the map. Waits let each camera animation finish
 * before its state is read.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.util.PrefsUtils;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J6: + and - change the zoom by half a step, up to 15; 3D tilts the map and 2D levels it. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTiltTest {

    @Test
    public void zoomsAndTilts() throws Exception {
        StandIns.start();
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "useragree", true);
        AppDriver app = new AppDriver();
        app.launch();
        MapboxMap map = ((GlobeActivity) app.current()).getMapView().getMapboxMap();
        // The expected values imply half steps from 1.0: two presses give 2.0 and one minus gives
        // 1.5. Two more minus presses stop at 1.0, which is the lowest zoom the buttons reach.
        app.tap("add");
        app.tap("add");
        app.waitMs(1000);
        assertEquals(2.0, map.getCameraState().getZoom(), 1e-9);
        app.tap("mius");
        app.waitMs(1000);
        assertEquals(1.5, map.getCameraState().getZoom(), 1e-9);
        app.tap("mius");
        app.tap("mius");
        assertEquals(1.0, map.getCameraState().getZoom(), 1e-9);
        // From 14.8, a half step would pass 15, so the press is expected to stop at exactly 15.0.
        map.setCamera(new CameraOptions.Builder().zoom(14.8).build());
        app.tap("add");
        app.waitMs(1000);
        assertEquals(15.0, map.getCameraState().getZoom(), 1e-9);

        // 3D tilts the map to pitch 75 and relabels the button 2D; the second tap levels it back
        // to pitch 0.
        app.tap("three_tv_bg");
        app.waitMs(2000);
        assertEquals(75.0, map.getCameraState().getPitch(), 1e-9);
        assertEquals("2D", ((TextView) app.find("three_tv_bg").findViewById(uni.UNI9B1BC45.R.id.text)).getText().toString());
        app.tap("three_tv_bg");
        app.waitMs(2000);
        assertEquals(0.0, map.getCameraState().getPitch(), 1e-9);
    }
}
