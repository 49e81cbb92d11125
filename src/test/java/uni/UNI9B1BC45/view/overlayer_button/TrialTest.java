/*
 * Checks the trial counts behind the gated overlay features: the contour button, the more panel
 * and the VR markers of the explore layer. Each case starts the StandIns server, clears the
 * in-memory counts through LimitManager, launches past the agreement screen and logs in a fresh
 * number. In these cases a feature opens five times, and the sixth attempt sends the user to the
 * member centre or asks for an inviter code. One case turns on verify mode, which keeps the counts
 * in the device preferences so that they survive a restart.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.LimitManager;
import app.util.PrefsUtils;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import config.AppConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.activity.me.MemberCenterActivity;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J22: each gated overlay button spends one trial of its feature, on the server or (verify mode) on the device. */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {
    /**
     * Set before each case, so that the logIn helper adds its user to the same server instance.
     */
    private StandInServer server;
    private AppDriver app;

    @Before
    public void logIn() throws Exception {
        server = StandIns.start();
        // a user's counts stay in memory until logout, as across the app's own sessions
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        app = new AppDriver();
        app.launch();
        app.click("agree");
    }

    @After
    public void serverMode() {
        // The verify flag is static, so it is reset after every case to keep device-side counting
        // from leaking into the next one.
        AppConfig.verify = false;
    }

    /**
     * Registers the number with password pass123 on this case's server, then logs in through the
     * app's screens.
     */
    private void logIn(String tel) {
        server.addUser(tel, "pass123");
        StandIns.logIn(app, tel, "pass123");
    }

    @Test
    public void oneTrialAnOpeningAndUsedUpSendsToTheMemberCentre() {
        logIn("13700000002");
        // Five openings count down from 4 to 0 remaining. Each opening toasts the count, and the
        // closing tap in between must add no toast.
        for (int left = 4; left >= 0; left--) {
            app.tap("contour_bg");
            assertEquals("等高线功能体验次数剩余" + left + "次", ShadowToast.getTextOfLatestToast());
            int toasts = ShadowToast.shownToastCount();
            app.tap("contour_bg"); // closing spends none
            assertEquals(toasts, ShadowToast.shownToastCount());
        }
        // The sixth opening finds no trials left, so it toasts the used-up message and opens the
        // member centre.
        app.tap("contour_bg");
        assertEquals("体验次数已用尽，请购买会员", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MemberCenterActivity);
        app.back();
        // After going back, the refused tap must not have left the contour overlay switched on.
        assertFalse(((MapOverBaseButton) app.find("contour_bg")).isShowing());
    }

    @Test
    public void usedUpMoreWithoutAnInviterCodeOnlyAsksForOne() {
        logIn("13700000003");
        // Five open-and-close rounds use up the more panel's trials, and each opening is closed
        // with vr_close.
        for (int i = 0; i < 5; i++) {
            app.tap("more_bg");
            app.click("vr_close");
        }
        app.tap("more_bg");
        // With no inviter code on this account, the refused tap only toasts a request for one and
        // the app stays on the globe.
        assertEquals("请输入主播码获取更多试用次数！", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof GlobeActivity);
    }

    @Test
    public void aVrMarkerSpendsTheVrCountOnTheServer() {
        logIn("13700000004");
        // The 5000 ms wait after turning on the explore layer lets its markers arrive before any
        // of them is tapped.
        app.tap("explore_bg");
        app.waitMs(5000);
        for (int left = 4; left >= 0; left--) {
            // Each marker tap spends one VR trial and opens the web view; going back returns to
            // the globe for the next tap.
            tapMarker(116.3972, 39.9163);
            assertEquals("VR功能体验次数剩余" + left + "次", ShadowToast.getTextOfLatestToast());
            assertTrue(app.current() instanceof ShowExploreWebView);
            app.back();
        }
        tapMarker(116.3972, 39.9163);
        assertEquals("体验次数已用尽，请购买会员", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MemberCenterActivity);
    }

    /**
     * Projects the coordinate to a pixel on the map view and adds the view's position in the
     * window, so that the tap lands on the marker even when the map does not start at the window's
     * corner.
     */
    private void tapMarker(double lng, double lat) {
        MapView map = ((GlobeActivity) app.current()).getMapView();
        ScreenCoordinate at = map.getMapboxMap().pixelForCoordinate(Point.fromLngLat(lng, lat));
        int[] origin = new int[2];
        map.getLocationInWindow(origin);
        app.tapAt(origin[0] + (float) at.getX(), origin[1] + (float) at.getY());
    }

    @Test
    public void verifyModeKeepsTheCountsOnTheDeviceAcrossARestart() {
        AppConfig.verify = true;
        logIn("13700000005");
        app.tap("contour_bg");
        assertEquals("等高线功能体验次数剩余4次", ShadowToast.getTextOfLatestToast());
        // Closing spends nothing, and reopening spends one more, so the count goes from 4 to 3.
        app.tap("contour_bg");
        app.tap("contour_bg");
        assertEquals("等高线功能体验次数剩余3次", ShadowToast.getTextOfLatestToast());
        // Counts are kept per user as JSON under VERIFY_LIMIT_JSON_ followed by the uid; after two
        // openings, contour holds 3.
        int uid = PrefsUtils.getInt(app.current(), "uid");
        assertTrue(PrefsUtils.getString(app.current(), "VERIFY_LIMIT_JSON_" + uid).contains("\"contour\":3"));

        // Finishing the activity and launching a new driver acts as a restart; the next opening
        // must read 2, continuing from the stored 3.
        app.current().finish();
        app.settle();
        AppDriver restarted = new AppDriver();
        restarted.launch();
        restarted.tap("contour_bg");
        assertEquals("等高线功能体验次数剩余2次", ShadowToast.getTextOfLatestToast());
    }
}
