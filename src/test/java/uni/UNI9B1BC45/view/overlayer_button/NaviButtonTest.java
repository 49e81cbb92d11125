/*
 * Logs a user in, gives the driver a fix at longitude 120.15, latitude 30.25, taps navi_bg and
 * reads the AmapNaviParams stored in NavActivity's intent. The start point must be named 我的位置 and
 * carry that fix, with driving as the navigation type and the inner voice on.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.NavActivity;

/** J19: the route page opens from my location (latitude, longitude), driving, with inner voice. */
@RunWith(RobolectricTestRunner.class)
public class NaviButtonTest {

    @Test
    public void routePageStartsAtMyLocation() throws Exception {
        StandIns.start().addUser("13800001901", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001901", "abc12345");
        app.locate(120.15, 30.25);

        app.tap("navi_bg");
        assertTrue(app.current() instanceof NavActivity);
        AmapNaviParams params = (AmapNaviParams) app.current().getIntent().getSerializableExtra(AmapNaviPage.EXTRA_PARAMS);
        assertEquals("我的位置", params.getStart().getName());
        // locate takes longitude first, while the AMap coordinate is read latitude then longitude,
        // so these checks catch the two values being swapped on the way through.
        assertEquals(30.25, params.getStart().getCoordinate().latitude, 1e-9);
        assertEquals(120.15, params.getStart().getCoordinate().longitude, 1e-9);
        assertEquals(AmapNaviType.DRIVER, params.getNaviType());
        assertTrue(params.isUseInnerVoice());
    }
}
