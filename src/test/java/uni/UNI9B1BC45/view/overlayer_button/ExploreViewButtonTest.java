package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J14: the explore markers turn on and off; a tap on a marker opens its VR page. */
@RunWith(RobolectricTestRunner.class)
public class ExploreViewButtonTest {

    @Before
    public void start() throws Exception {
        // Every test starts with this user registered on a fresh server.
        StandIns.start().addUser("13800001401", "abc12345");
    }

    @Test
    public void markerTapOpensItsPage() {
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001401", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();

        app.tap("explore_bg");
        app.waitMs(5500); // the markers load behind the loading dialog
        // The loading dialog must be gone after the wait.
        assertEquals(null, app.dialog());
        app.tapAt(160, 235); // 西湖 lies next to the camera centre
        assertTrue(app.current() instanceof ShowExploreWebView);
        assertEquals("西湖", app.current().getIntent().getStringExtra("title"));
        assertEquals("https://vr.example/xihu", app.current().getIntent().getStringExtra("url")); // a user VR point

        app.back();
        // The second tap turns the markers off again.
        app.tap("explore_bg");
        app.tapAt(160, 235); // markers off: nothing opens
        // The very same activity instance, so no screen opened on top.
        assertTrue(app.current() == globe);
    }
}
