/*
 * The @Before method logs a user in and opens the more panel with more_bg, keeping the driver and
 * the globe in fields for both tests. Choosing the 景区 type shows a search layer and a result list.
 * A row click moves the camera to about 120.14, 30.25, and tapping the 西湖 marker opens
 * ShowExploreWebView with its URL. Type 99 is passed straight to onTypeSelected and must leave no
 * dialog, no visible search layer and no search overlay.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mapbox.geojson.Point;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J15: VR types, a type search shows markers and a list; a list row moves the camera, a marker opens the page. */
@RunWith(RobolectricTestRunner.class)
public class MoreViewButtonTest {
    private AppDriver app;
    private GlobeActivity globe;

    @Before
    public void start() throws Exception {
        StandIns.start().addUser("13800001501", "abc12345");
        app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001501", "abc12345");
        globe = (GlobeActivity) app.current();
        app.tap("more_bg");
    }

    @Test
    public void typeSearchShowsResultsThatMoveTheCameraOrOpenThePage() {
        app.tapText("景区");
        assertNull(app.dialog());
        assertTrue(globe.isSearchVrLayerVisible());
        assertTrue(app.screen().contains("\"西湖\"")); // the marker and the result row

        View row = ((RecyclerView) app.find("recycler")).getChildAt(0); // the result list
        row.performClick();
        // waitMs(3500) gives the camera time to reach the row's place before the centre is read;
        // the checks then allow 0.01 degrees either way.
        app.waitMs(3500);
        Point center = globe.getMapView().getMapboxMap().getCameraState().getCenter();
        assertEquals(120.14, center.longitude(), 0.01);
        assertEquals(30.25, center.latitude(), 0.01);

        app.tapText("西湖"); // the marker
        assertTrue(app.current() instanceof ShowExploreWebView);
        assertEquals("https://vr.example/xihu", app.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void typeWithoutResultsShowsNothing() {
        // Calling onTypeSelected directly skips the type list; settle lets the search reply arrive
        // before the checks.
        globe.onTypeSelected(99);
        app.settle();
        assertNull(app.dialog());
        assertFalse(globe.isSearchVrLayerVisible());
        assertNull(globe.getOverlayManager().getBinding().moreBg.getMoreView().getSearchOverlay());
    }
}
