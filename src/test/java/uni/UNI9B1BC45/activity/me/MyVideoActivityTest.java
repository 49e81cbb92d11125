/*
 * Creates two videos through the app's createVideo request and checks the user's video list holds
 * each once, also after reloading on resume. A confirmed delete removes 黄山, and reopening the list
 * shows the server no longer returns it.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.api.NetworkRequests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;

/** J45: my videos list each of the user's videos once, and a confirmed delete removes one. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {

    @Test
    public void myVideosAreListedOnceAndDeleted() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        NetworkRequests api = NetworkRequests.getInstance();
        // Each video is sent as JSON with title, coordinates and a video value, and Users.create
        // settles first.
        Users.create(app, api::createVideo, "{\"title\":\"黄山\",\"xPos\":\"118.17\",\"yPos\":\"30.13\",\"video\":\"v1\"}");
        Users.create(app, api::createVideo, "{\"title\":\"泰山\",\"xPos\":\"117.10\",\"yPos\":\"36.25\",\"video\":\"v2\"}");
        app.clickText("我的视频");
        assertEquals(2, Users.rows(app, "recycler"));

        app.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        app.back(); // the list reloads on resume
        assertEquals(2, Users.rows(app, "recycler"));
        assertTrue(app.screen().contains("\"黄山\""));

        // The video list's delete control is delete_parent, unlike the VR list's
        // item_delete_parent.
        app.click("delete_parent");
        app.click("btn_ensure");
        assertEquals(1, Users.rows(app, "recycler"));
        // Leaving and reopening refetches the list, so the single remaining row comes from the
        // server.
        app.back();
        app.clickText("我的视频");
        assertEquals(1, Users.rows(app, "recycler"));
        assertFalse(app.screen().contains("\"黄山\""));
    }
}
