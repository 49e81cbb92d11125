/*
 * Logs a user in on the globe, enters mark mode with mark_bg and taps the map, which adds
 * point_mark_source and sets GlobeActivity's mark point. Saving with a title sends the mark to the
 * server. The test then lists the user's points through NetworkRequests with the stored uid and
 * looks for the title and both coordinates in the reply. A second mark is dropped with clear_mark,
 * which removes the source and sets the mark point to null.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.api.NetworkRequests;
import app.api.ResponseCallback;
import app.util.LimitManager;
import app.util.PrefsUtils;
import com.mapbox.maps.Style;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J9: in mark mode a tap on the map places a mark, which is saved with a title or cleared. */
@RunWith(RobolectricTestRunner.class)
public class MarkViewButtonTest {

    @Test
    public void tappedMarkIsSavedWithItsTitleOrCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandIns.start().addUser("13800000901", "pass901");
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        PrefsUtils.putBoolean(context, "useragree", true);
        AppDriver app = new AppDriver();
        app.launch();
        StandIns.logIn(app, "13800000901", "pass901");
        GlobeActivity globe = (GlobeActivity) app.current();
        Style style = globe.getMapView().getMapboxMap().getStyle();

        app.tap("mark_bg");
        app.tapAt(200, 300);
        assertTrue(style.styleSourceExists("point_mark_source"));
        // The coordinates are read before saving, because the save takes the mark off the map, as
        // checked further down.
        double lng = globe.getMarkPoint().longitude(), lat = globe.getMarkPoint().latitude();

        app.click("save_mark");
        app.type("input", "我的营地");
        app.click("ensure");
        String[] saved = new String[1];
        // The callback only stores the raw JSON. settle lets the request finish before saved[0] is
        // read; otherwise it would still be null.
        NetworkRequests.getInstance().listUserPoints(1, 10, PrefsUtils.getInt(context, "uid", -1), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String json, String data) {
                saved[0] = json;
            }
        });
        app.settle();
        assertTrue(saved[0], saved[0].contains("\"title\":\"我的营地\""));
        // Coordinates are matched by their String.valueOf form, so the reply must hold the same
        // digits the doubles print as. The message shows the reply together with the expected
        // pair.
        assertTrue(saved[0] + " " + lng + "," + lat, saved[0].contains(String.valueOf(lng)) && saved[0].contains(String.valueOf(lat)));

        // A finished save also removes the mark from the map.
        assertFalse(style.styleSourceExists("point_mark_source"));

        app.tap("mark_bg");
        app.tapAt(150, 200);
        assertTrue(style.styleSourceExists("point_mark_source"));
        app.click("clear_mark");
        assertFalse(style.styleSourceExists("point_mark_source"));
        // Clearing resets the activity's mark point as well as the map source.
        assertEquals(null, globe.getMarkPoint());
    }
}
