/*
 * Creates twelve interest points through the app's own request and checks the me-page list. It
 * checks paging by ten, the reload from page one on resume, delete with confirmation, and that a
 * tap returns to GlobeActivity and centres the camera on the point. Point i gets longitude 100 + i
 * + .5 and latitude 30.5, so 点2 lies at 102.5, 30.5.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.api.NetworkRequests;
import com.mapbox.geojson.Point;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J42: my interest points page by ten, delete, and a tap closes the me page as the map flies there. */
@RunWith(RobolectricTestRunner.class)
public class MyInterestsActivityTest {

    @Test
    public void pointsPageDeleteAndATapFliesTheMapThere() throws Exception {
        String tel = Users.newTel();
        StandIns.start().addUser(tel, "pw1234");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, tel, "pw1234");
        // Users.create settles after each request, so all twelve points exist before the list
        // opens.
        for (int i = 1; i <= 12; i++) {
            Users.create(app, NetworkRequests.getInstance()::createUserPoint,
                    "{\"title\":\"点" + i + "\",\"xPos\":\"" + (100 + i) + ".5\",\"yPos\":\"30.5\"}");
        }
        app.tap("user_icon");
        app.clickText("我的兴趣点");
        assertEquals(10, Users.rows(app, "recycler"));
        ((SmartRefreshLayout) app.find("swipeToRefresh")).autoLoadMore();
        // Loading more fetches the second page, adding points 11 and 12 for twelve rows.
        app.waitMs(2000);
        assertEquals(12, Users.rows(app, "recycler"));
        assertNull(app.dialog());
        app.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        app.back(); // the list reloads from page 1 on resume
        assertEquals(10, Users.rows(app, "recycler"));

        // Confirming the delete removes the first row, 点1, leaving nine of the ten rows of page
        // one.
        app.click("item_delete_parent");
        app.click("btn_ensure");
        assertEquals(9, Users.rows(app, "recycler"));
        ((RecyclerView) app.find("recycler")).getChildAt(0).performClick(); // now 点2
        app.settle();
        assertTrue(app.current() instanceof GlobeActivity);
        // The camera moves by animation, so 3500 ms pass before its centre is read.
        app.waitMs(3500);
        Point center = ((GlobeActivity) app.current()).getMapView().getMapboxMap().getCameraState().getCenter();
        // Point 2 gives 100 + 2 + .5 = 102.5; the 0.01 tolerance absorbs floating error from the
        // camera.
        assertEquals(102.5, center.longitude(), 0.01);
        assertEquals(30.5, center.latitude(), 0.01);
    }
}
