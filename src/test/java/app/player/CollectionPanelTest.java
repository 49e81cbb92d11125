/*
 * Drives the collection panel on the globe screen through the app under Robolectric, against a
 * local server started by StandIns. The first test logs a user in and creates eleven marks through
 * NetworkRequests. It then checks the public list, the ten-row first page of the user's marks,
 * loading the eleventh, deleting a row, and the camera flying to a tapped row. The second test
 * stops the server partway and checks that failed loads leave the page counter and the public rows
 * as they were.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.api.NetworkRequests;
import app.api.ResponseCallback;
import app.util.LimitManager;
import app.util.PrefsUtils;
import com.mapbox.geojson.Point;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.app.utils.AppUtils;

/** J10: public points and my marks, a page of ten at a time; a row flies the map there; my marks delete. */
@RunWith(RobolectricTestRunner.class)
public class CollectionPanelTest {
    /**
     * Reassigned by each test; creating an AppDriver also points RxJava's IO scheduler at the
     * calling thread.
     */
    private AppDriver app;

    @Test
    public void listsPagesFliesAndDeletes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandIns.start().addUser("13800001001", "pass1001");
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        // Set before launch() so the app already sees it when it starts.
        PrefsUtils.putBoolean(context, "useragree", true);
        app = new AppDriver();
        app.launch();
        StandIns.logIn(app, "13800001001", "pass1001");
        GlobeActivity globe = (GlobeActivity) app.current();
        // Eleven marks, one more than a page of ten, so the second page holds exactly one; xPos
        // runs from 101 to 111.
        for (int i = 1; i <= 11; i++) {
            // The uid comes from the prefs written by the login above; -1 is only the fallback
            // when none was stored.
            JSONObject point = new JSONObject().put("uid", PrefsUtils.getInt(context, "uid", -1))
                    .put("xPos", String.valueOf(100 + i)).put("yPos", "30.5").put("title", "标记" + i);
            // The reply is ignored, but the counts below rely on all eleven creates having reached
            // the server before the panel opens.
            NetworkRequests.getInstance().createUserPoint(AppUtils.jsonObjectBody(point), new ResponseCallback<String>() {
                @Override
                public void onSuccess(String json, String data) {
                }
            });
        }

        app.tap("collection_bg");
        CollectionTabPanel panel = (CollectionTabPanel) globe.getOverlayManager().getBinding().collectionBg.getCollectionView();
        RecyclerView list = panel.getBinding().recycler;
        // The panel opens on the public tab, and the test server serves three public rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(app.dialog());

        // press() sends only ACTION_DOWN, which is what the panel's tab controls act on.
        app.press(panel.getBinding().meCollection);
        assertEquals(10, list.getAdapter().getItemCount());
        assertNull(app.dialog());
        // The 2000 ms of looper time lets the next page land before the count is read: 10 + 1 =
        // 11.
        panel.getBinding().swipeToRefresh.autoLoadMore();
        app.waitMs(2000);
        assertEquals(11, list.getAdapter().getItemCount());

        // RecyclerView only creates row views during layout, and nothing has laid it out here, so
        // without this 300x2000 pass getChildAt(0) has no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 2000);
        // The row's delete control opens a confirm dialog, and btn_ensure confirms it.
        list.getChildAt(0).findViewById(R.id.item_delete_parent).performClick();
        app.click("btn_ensure");
        assertEquals(10, list.getAdapter().getItemCount());

        // The deleted row held mark 1 at 101, so the first row is now mark 2. Tapping it flies to
        // 102.0, 30.5 at zoom 5, and 3500 ms lets the camera finish.
        list.getChildAt(0).performClick();
        app.waitMs(3500);
        Point center = globe.getMapView().getMapboxMap().getCameraState().getCenter();
        assertEquals(102.0, center.longitude(), 1e-6);
        assertEquals(30.5, center.latitude(), 1e-6);
        assertEquals(5.0, globe.getMapView().getMapboxMap().getCameraState().getZoom(), 1e-6);
    }

    @Test
    public void failedLoadsLeaveTheListUsable() throws Exception {
        // Kept in a variable so the test can stop it below.
        StandInServer server = StandIns.start();
        server.addUser("13800001002", "pass1002");
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "useragree", true);
        app = new AppDriver();
        app.launch();
        StandIns.logIn(app, "13800001002", "pass1002");
        GlobeActivity globe = (GlobeActivity) app.current();
        app.tap("collection_bg");
        CollectionTabPanel panel = (CollectionTabPanel) globe.getOverlayManager().getBinding().collectionBg.getCollectionView();
        RecyclerView list = panel.getBinding().recycler;
        assertEquals(3, list.getAdapter().getItemCount());

        server.stop(); // the network drops
        panel.getBinding().swipeToRefresh.autoLoadMore();
        app.waitMs(2000);
        // The refresh layout goes back to idle, and the page counter is not advanced past 1.
        assertEquals(RefreshState.None, panel.getBinding().swipeToRefresh.getState());
        assertEquals(1, (int) panel.getPage());

        app.press(panel.getBinding().meCollection); // my marks fail to load; the public rows stay
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 2000);
        // The first public row is still in place, so the camera goes to its coordinates, 86.925
        // and 27.988.
        list.getChildAt(0).performClick();
        app.waitMs(3500);
        Point center = globe.getMapView().getMapboxMap().getCameraState().getCenter();
        assertEquals(86.925, center.longitude(), 1e-6);
        assertEquals(27.988, center.latitude(), 1e-6);
    }
}
