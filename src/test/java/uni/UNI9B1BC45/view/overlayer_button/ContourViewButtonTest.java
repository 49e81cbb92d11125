/*
 * Checks the contour_bg button on the globe. When logged in, taps toggle contour_line_layer
 * between visible and hidden, and turning it on reports the remaining trials in a toast. When
 * logged out, a tap shows a login toast and opens LoginActivity. Each test gets a fresh server
 * from the @Before method.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.activity.login.LoginActivity;

/** J12: contour lines on and off; a trial is spent on turning them on; logged out goes to login. */
@RunWith(RobolectricTestRunner.class)
public class ContourViewButtonTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIns.start();
    }

    @Test
    public void contourLinesTurnOnAndOff() {
        server.addUser("13800001201", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001201", "abc12345");
        Style style = ((GlobeActivity) app.current()).getMapView().getMapboxMap().getStyle();

        app.tap("contour_bg");
        assertEquals(Visibility.VISIBLE, style.getStyleLayer("contour_line_layer").getVisibility());
        // Turning the layer on spends one trial, so a new user sees 4 left.
        assertEquals("等高线功能体验次数剩余4次", ShadowToast.getTextOfLatestToast());
        // The second tap only hides the layer: it stays in the style, so getStyleLayer still finds
        // it.
        app.tap("contour_bg");
        assertEquals(Visibility.NONE, style.getStyleLayer("contour_line_layer").getVisibility());
    }

    @Test
    public void loggedOutGoesToLogin() {
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        // Nobody is logged in here, so the tap takes the logged-out path.
        app.tap("contour_bg");
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
    }
}
