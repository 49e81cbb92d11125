/*
 * Creates two VR points through the app's createVr request and opens the user's VR point list. The
 * list must hold two rows, also after a resume reload, so reloading must not repeat rows. A
 * confirmed delete must remove 故宫 on the server as well, as a fresh opening shows.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import app.api.NetworkRequests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;

/** J43: my VR points list each of the user's points once, and a confirmed delete removes one. */
@RunWith(RobolectricTestRunner.class)
public class MyVRPointActivityTest {

    @Test
    public void myVrPointsAreListedOnceAndDeleted() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        NetworkRequests api = NetworkRequests.getInstance();
        // Each point is sent as JSON with title, VR link and coordinates, and Users.create settles
        // before returning.
        Users.create(app, api::createVr, "{\"title\":\"故宫\",\"content\":\"https://vr.example/a\",\"xPos\":\"116.39\",\"yPos\":\"39.91\"}");
        Users.create(app, api::createVr, "{\"title\":\"长城\",\"content\":\"https://vr.example/b\",\"xPos\":\"116.01\",\"yPos\":\"40.36\"}");
        app.clickText("我的VR点");
        assertEquals(2, Users.rows(app, "recycler"));
        assertNull(app.dialog());

        // Opening another screen and coming back makes the list reload on resume.
        app.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        app.back(); // the list reloads on resume
        assertEquals(2, Users.rows(app, "recycler"));

        // Confirming deletes the first row, 故宫.
        app.click("item_delete_parent");
        app.click("btn_ensure");
        assertEquals(1, Users.rows(app, "recycler"));
        // Leaving and reopening the list reads it again from the server, so the count of one shows
        // the delete reached the server.
        app.back();
        app.clickText("我的VR点");
        assertEquals(1, Users.rows(app, "recycler"));
        assertFalse(app.screen().contains("\"故宫\""));
    }
}
