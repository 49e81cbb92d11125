package uni.UNI9B1BC45.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.util.MenuSettingsStore;
import com.google.gson.Gson;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.model.me.PrivacySettingRecyclerViewItemModel;

/** J24: search a place, the result is marked and flown to on the map and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchMapActivityTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        StandIns.start();
        app = new AppDriver();
        app.launch();
        // Accepting the first-run agreement is what builds the map; StartTest shows the map view
        // is null until then.
        app.click("agree");
    }

    @Test
    public void resultIsMarkedAndFlownTo() {
        // Kept for an identity check: picking a result has to return to this same activity
        // instance, not start a new one.
        GlobeActivity globe = (GlobeActivity) app.current();
        app.tap("search");
        app.type("input", "西湖");
        app.click("search");
        app.tapText("浙江省杭州市西湖区");
        assertTrue(app.current() == globe);
        // Advances the clock so the camera's move to the result has ended before its center is
        // read.
        app.waitMs(3500);
        GeoJsonSource marker = (GeoJsonSource) globe.getMapView().getMapboxMap().getStyle().getStyleSource("search_marker_source");
        assertEquals("西湖", marker.getFeatures().get(0).getStringProperty("name"));
        Point center = globe.getMapView().getMapboxMap().getCameraState().getCenter();
        assertEquals(120.14, center.longitude(), 1e-6);
        assertEquals(30.25, center.latitude(), 1e-6);

        app.tap("search"); // the history chip searches again
        // Exactly one child means the single search above was stored once in the history.
        assertEquals(1, ((ViewGroup) app.find("history_list")).getChildCount());
        app.tapText("西湖");
        assertTrue(app.screen().contains("浙江省杭州市西湖区"));
    }

    @Test
    public void overseasTabAndHotSearchSwitch() {
        // Turns the hot-search item off in the stored privacy list before search opens, so the
        // screen reads it with that section hidden.
        List<PrivacySettingRecyclerViewItemModel> items = MenuSettingsStore.INSTANCE.loadPrivacyItems(RuntimeEnvironment.getApplication());
        for (PrivacySettingRecyclerViewItemModel item : items) if (item.name.equals("热点搜索")) item.isOpen = false;
        MenuSettingsStore.INSTANCE.saveSetting(RuntimeEnvironment.getApplication(), "privacy_json", new Gson().toJson(items));

        app.tap("search");
        assertFalse(app.find("host_parent").getVisibility() == View.VISIBLE);
        app.click("out");
        app.type("input", "Eiffel");
        app.click("search");
        assertTrue(app.screen().contains("Paris, France"));
        // Searching the same input again on the home tab must drop the overseas result.
        app.click("internal");
        app.click("search");
        assertFalse(app.screen().contains("Paris, France"));
    }

    @Test
    public void aGarbledReplyClosesTheLoadingDialog() throws Exception {
        StandIns.start().reply("app/search", "<html>");
        app.tap("search");
        app.type("input", "西湖");
        app.click("search");
        // After the failed reply no dialog is left open, and the history section is still shown in
        // place of results.
        assertNull(app.dialog());
        assertEquals(View.VISIBLE, app.find("history_parent").getVisibility());
    }
}
