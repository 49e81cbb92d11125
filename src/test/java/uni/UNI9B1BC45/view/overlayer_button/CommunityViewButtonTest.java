/*
 * Registers two users on the server from StandIns.start, one of them placed at longitude 120.2,
 * latitude 30.3. It turns the social button on in the stored home-button settings before launch,
 * logs the other user in and taps community_bg on the globe. The first test gives a fix through
 * app.locate, checks that a nearby point lands at the other user's coordinates, and checks that a
 * second tap removes the source. The second test gives no fix, only a stored lastLon and lastLat,
 * grants the location permissions after login, and checks that the source still appears.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.MenuSettingsStore;
import app.util.PrefsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.model.me.HomeButtonStateModel;

/** J16: nearby users appear where they are (longitude, latitude) and go away again; a permission granted later uses the stored location. */
@RunWith(RobolectricTestRunner.class)
public class CommunityViewButtonTest {

    @Test
    public void nearbyUsersShownAtTheirPlace() throws Exception {
        StandInServer server = StandIns.start();
        JsonObject other = server.addUser("13800001602", "abc12345");
        other.addProperty("lng", 120.2);
        other.addProperty("lat", 30.3);
        server.addUser("13800001601", "abc12345");
        showSocialButton();

        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001601", "abc12345");
        app.locate(120.15, 30.25);
        GlobeActivity globe = (GlobeActivity) app.current();

        app.tap("community_bg");
        // No dialog is left open after the tap, neither a prompt nor a loading dialog.
        assertNull(app.dialog());
        Style style = globe.getMapView().getMapboxMap().getStyle();
        boolean placed = false;
        for (Feature f : ((GeoJsonSource) style.getStyleSource("NEARBY_POINT_SOURCE")).getFeatures()) {
            Point at = (Point) f.geometry();
            // Coordinates are compared within 1e-6. |= keeps placed true once any feature matches,
            // so other features in the source do not affect the result.
            placed |= Math.abs(at.longitude() - 120.2) < 1e-6 && Math.abs(at.latitude() - 30.3) < 1e-6;
        }
        assertTrue(placed);

        app.tap("community_bg");
        // The second tap turns nearby users off by removing the source entirely, not by hiding a
        // layer.
        assertFalse(style.styleSourceExists("NEARBY_POINT_SOURCE"));
    }

    @Test
    public void permissionGrantedLaterUsesTheStoredLocation() throws Exception {
        StandInServer server = StandIns.start();
        JsonObject other = server.addUser("13800001604", "abc12345");
        other.addProperty("lng", 120.2);
        other.addProperty("lat", 30.3);
        server.addUser("13800001603", "abc12345");
        showSocialButton();
        // a fix stored by an earlier run; the app starts without the location permission
        PrefsUtils.putString(RuntimeEnvironment.getApplication(), "lastLon", "120.15");
        PrefsUtils.putString(RuntimeEnvironment.getApplication(), "lastLat", "30.25");

        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001603", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();
        // Permissions are granted only after login and no locate call is made, so the screen has
        // no live fix and has to use the stored lastLon and lastLat.
        app.grant("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "READ_PHONE_STATE");

        app.tap("community_bg");
        assertNull(app.dialog());
        assertTrue(globe.getMapView().getMapboxMap().getStyle().styleSourceExists("NEARBY_POINT_SOURCE"));
    }

    /** The user has turned the social button on in the software settings. */
    private static void showSocialButton() {
        ArrayList<HomeButtonStateModel> buttons = MenuSettingsStore.INSTANCE.loadHomeButtons(RuntimeEnvironment.getApplication());
        // Only the entry named 社交按钮 is switched on; every other entry keeps its loaded state.
        for (HomeButtonStateModel b : buttons) if (b.name.equals("社交按钮")) b.isShow = true;
        // The whole list is written back as JSON under home_button_json, which is what the next
        // launch reads.
        MenuSettingsStore.INSTANCE.saveSetting(RuntimeEnvironment.getApplication(), "home_button_json", new Gson().toJson(buttons));
    }
}
