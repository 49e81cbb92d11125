package uni.UNI9B1BC45.activity.globe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;
import app.map.NearbyPointsOverlay;
import app.map.VideoPointManager;
import app.util.LimitManager;
import app.util.PrefsUtils;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** J3 loads on the map after the agreement and on each resume; J4 location fixes and the location button. */
@RunWith(RobolectricTestRunner.class)
public class MapLoadsTest {
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        // Logging the limits out first means the compass value asserted later can only come from
        // the login in that test.
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        VideoPointManager.INSTANCE.setVideoPoints(null);
        NearbyPointsOverlay.INSTANCE.setNearbyList(null);
    }

    @Test
    public void agreeingLoadsTheMapDataAndLoggingInLoadsTheTrials() {
        server.addUser("13800000301", "pass301");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        // These counts are loaded as soon as the agreement is accepted, before anyone logs in.
        assertEquals(1, VideoPointManager.INSTANCE.getVideoPoints().size());
        assertEquals("您好，请问有什么可以帮您？", PrefsUtils.getString(context, "chat_reply_content", ""));
        assertEquals(2, ((GlobeActivity) app.current()).getOverlayManager().getBinding().moreBg.getData().size());

        StandIns.logIn(app, "13800000301", "pass301");
        assertTrue(app.current() instanceof GlobeActivity);
        // The compass limit of 5 arrives only with the login, which also keeps the globe in front.
        assertEquals(5, LimitManager.INSTANCE.getLimitData().getCompass());
    }

    @Test
    public void fixesAreStoredAndReportedAndTheLocationButtonFliesThere() {
        JsonObject user = server.addUser("13800000302", "pass302");
        // Granted up front so that no permission request interrupts the login or the fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // Marks the agreement as accepted, so launch goes straight to the map with no dialog.
        PrefsUtils.putBoolean(context, "useragree", true);
        AppDriver app = new AppDriver();
        StandIns.logIn(app, "13800000302", "pass302");
        app.launch();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.397);
        fix.setLatitude(39.908);
        // The simulated fix reaches the app's listeners; settle then runs the pending work,
        // including the report to the server.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        app.settle();
        // The fix is stored as strings in the prefs and as numbers on the server's user record, so
        // both checks are needed.
        assertEquals("116.397", PrefsUtils.getString(context, "lastLon", ""));
        assertEquals("39.908", PrefsUtils.getString(context, "lastLat", ""));
        assertEquals(116.397, user.get("lng").getAsDouble(), 1e-9);
        assertEquals(39.908, user.get("lat").getAsDouble(), 1e-9);

        app.tap("local");
        // Advances the clock so the fly to the stored fix has ended before the camera center is
        // read.
        app.waitMs(3500);
        Point center = ((GlobeActivity) app.current()).getMapView().getMapboxMap().getCameraState().getCenter();
        assertEquals(116.397, center.longitude(), 1e-6);
        assertEquals(39.908, center.latitude(), 1e-6);
    }

    @Test
    public void locationButtonWithoutPermissionAsksAndWithGpsOffExplains() {
        PrefsUtils.putBoolean(context, "useragree", true);
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("local");
        ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
        // No location permission is granted here, so the tap requests it with request code 12.
        assertEquals(12, asked.requestCode);

        // denied once: the next tap gives the button's reason and asks again
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // With the rationale flag set, the tap first shows the explanation; OK then requests
        // again, which assertNotSame proves is a new request.
        app.tap("local");
        app.clickText("OK");
        assertNotSame(asked, shadowOf(app.current()).getLastRequestedPermission());
        assertEquals(12, shadowOf(app.current()).getLastRequestedPermission().requestCode);

        // With the GPS provider off, the tap shows this message in tv_mes.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        app.tap("local");
        assertEquals("未开启定位服务，无法使用此功能", ((TextView) app.find("tv_mes")).getText().toString());
    }
}
