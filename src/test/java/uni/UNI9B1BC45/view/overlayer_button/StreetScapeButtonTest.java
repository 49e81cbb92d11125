/*
 * Checks that a map tap does nothing until the street layer is turned on, and then opens the
 * street-view web page at a converted point. A user is added to the StandIns server before each
 * run. The test logs in past the agreement screen and taps once with the layer off. It then turns
 * the layer on, taps again and polls for the new page, because the conversion finishes off the
 * main thread.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import config.AppConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J13: with the street layer on, a map tap opens the street-view page at the converted point. */
@RunWith(RobolectricTestRunner.class)
public class StreetScapeButtonTest {

    @Before
    public void start() throws Exception {
        StandIns.start().addUser("13800001301", "abc12345");
    }

    @Test
    public void tapWhileOnOpensStreetViewAtConvertedPoint() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001301", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();
        app.tapAt(160, 235); // street view off: the tap opens nothing
        assertTrue(app.current() == globe);

        app.tap("build_bg");
        assertTrue(globe.getMapView().getMapboxMap().getStyle().styleLayerExists("StreetLayer"));
        // The expected x is this centre longitude plus 0.0065, within 0.001; for example, a centre
        // at 116.0 should give an x of about 116.0065.
        double lng = globe.getMapView().getMapboxMap().getCameraState().getCenter().longitude();
        app.tapAt(160, 235);
        // the conversion runs on its own thread
        for (int i = 0; i < 100 && !(app.current() instanceof ShowExploreWebView); i++) {
            // The loop runs at most 100 rounds of 20 ms, about two seconds, and then the
            // assertions below run against whatever screen is current.
            Thread.sleep(20);
            app.settle();
        }
        Uri page = Uri.parse(app.current().getIntent().getStringExtra("url"));
        assertTrue(page.toString().startsWith(AppConfig.streetViewUrl));
        assertEquals(lng + 0.0065, Double.parseDouble(page.getQueryParameter("x")), 0.001);
        assertEquals("15", page.getQueryParameter("z"));
        assertEquals("街景服务", app.current().getIntent().getStringExtra("title"));
    }
}
