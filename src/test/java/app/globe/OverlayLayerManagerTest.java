/*
 * Four Robolectric tests launch GlobeActivity through AppDriver and post MapOverLayerEvent and
 * GlobeLayerEvent objects through EventBusHelper to check the overlay drawn on the map. They cover
 * the coordinate text after a drag, the network hint, and the avatar and search buttons opening
 * their screens. They also cover visibility driven by the stored home_button_json, the overlay
 * staying attached after hideView, and a closed map no longer reacting to events.
 */
package app.globe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.util.EventBusHelper;
import app.util.PrefsUtils;
import com.mapbox.geojson.Point;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.model.event.GlobeLayerEvent;
import uni.UNI9B1BC45.model.event.MapOverLayerEvent;

/** J5: the overlay over the map: coordinates, network warning, buttons per settings, avatar and search. */
@RunWith(RobolectricTestRunner.class)
public class OverlayLayerManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Accepting the agreement before every test lets launch go straight to the map.
        StandIns.start();
        PrefsUtils.putBoolean(context, "useragree", true);
    }

    @Test
    public void overlayFollowsTheMapAndLeadsToMeAndSearch() throws Exception {
        // Called again here to register a user, since setUp's call adds none.
        StandIns.start().addUser("13800000501", "pass501");
        AppDriver app = new AppDriver();
        StandIns.logIn(app, "13800000501", "pass501");
        app.launch();
        TextView lngLat = (TextView) app.find("latitude");
        String before = lngLat.getText().toString();
        // A 120-pixel horizontal drag moves the map centre, so the shown longitude text must
        // change.
        app.drag(160, 300, 280, 300);
        assertNotEquals(before, lngLat.getText().toString());
        assertTrue(lngLat.getText().toString().startsWith("经度:"));

        MapOverLayerEvent offline = new MapOverLayerEvent();
        // netWorkStatus 1 together with a message is the event that fills net_hint.
        offline.netWorkStatus = 1;
        offline.netWorkMessage = "当前网络异常,请检查网络设置";
        EventBusHelper.getInstance().post(offline);
        assertEquals("当前网络异常,请检查网络设置", ((TextView) app.find("net_hint")).getText().toString());

        assertEquals(View.VISIBLE, app.find("userIconParent").getVisibility());
        app.tap("user_icon");
        assertTrue(app.takeLog().contains("started MeActivity"));
        app.back();
        app.tap("search");
        assertTrue(app.takeLog().contains("started SearchMapActivity"));
    }

    @Test
    public void buttonsFollowTheHomeButtonSettingsAndUidOneIsAUser() {
        // uid 1 is written directly with no login, yet it must still count as a signed-in user, so
        // the avatar shows.
        PrefsUtils.putInt(context, "uid", 1);
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals(View.VISIBLE, app.find("userIconParent").getVisibility());
        assertEquals(View.GONE, app.find("community_parent").getVisibility());
        assertEquals(View.VISIBLE, app.find("searchParent").getVisibility());

        // The search entry has isShow true but isOpen false, and the expected result is GONE, so
        // isOpen decides visibility here.
        PrefsUtils.putString(context, "home_button_json", "[{\"name\":\"搜索按钮\",\"isShow\":true,\"isOpen\":false}]");
        MapOverLayerEvent settingsChanged = new MapOverLayerEvent();
        // Posting this event makes the overlay reload the stored button settings.
        settingsChanged.switchPrivacyButton = 0;
        EventBusHelper.getInstance().post(settingsChanged);
        assertEquals(View.GONE, app.find("searchParent").getVisibility());
    }

    @Test
    public void hideViewWhileTheOverlayIsShownKeepsIt() {
        AppDriver app = new AppDriver();
        GlobeActivity globe = (GlobeActivity) app.launch();
        MapOverLayerEvent closed = new MapOverLayerEvent();
        closed.hideView = true; // as a closed compass or mark panel posts it
        EventBusHelper.getInstance().post(closed);
        // The overlay root must still be a child of the map view, and the hint check below shows
        // it still answers events.
        assertEquals(globe.getMapView(), globe.getOverlayManager().getBinding().getRoot().getParent());

        MapOverLayerEvent offline = new MapOverLayerEvent();
        offline.netWorkStatus = 1;
        offline.netWorkMessage = "当前网络异常,请检查网络设置";
        EventBusHelper.getInstance().post(offline);
        assertEquals("当前网络异常,请检查网络设置", ((TextView) app.find("net_hint")).getText().toString());
    }

    @Test
    public void aClosedMapNoLongerAnswersEvents() {
        AppDriver app = new AppDriver();
        GlobeActivity first = (GlobeActivity) app.launch();
        TextView oldHint = first.findViewById(R.id.net_hint);
        Point oldCenter = first.getMapView().getMapboxMap().getCameraState().getCenter();
        // back finishes the first GlobeActivity, and the next launch creates a new one.
        app.back(); // the map closes, and the launcher opens it again
        app.launch();

        MapOverLayerEvent offline = new MapOverLayerEvent();
        offline.netWorkStatus = 1;
        offline.netWorkMessage = "当前网络异常,请检查网络设置";
        EventBusHelper.getInstance().post(offline);
        // The old activity's hint must stay unchanged, which shows its subscriber no longer
        // receives events.
        assertNotEquals("当前网络异常,请检查网络设置", oldHint.getText().toString());
        GlobeLayerEvent publicPoint = new GlobeLayerEvent();
        // The longitude and latitude of a point event. waitMs(3500) allows time for any camera
        // movement before the test checks that the old map's centre stayed put, within 1e-6
        // degrees.
        publicPoint.publicPoint[0] = 117.101;
        publicPoint.publicPoint[1] = 36.255;
        EventBusHelper.getInstance().post(publicPoint);
        app.waitMs(3500);
        assertEquals(oldCenter.longitude(), first.getMapView().getMapboxMap().getCameraState().getCenter().longitude(), 1e-6);
    }
}
