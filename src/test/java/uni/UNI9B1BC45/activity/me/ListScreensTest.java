/*
 * Walks the me page's list screens for a logged-in user and counts rows in each: six fans with an
 * info dialog per row, six follows, more than one points row, and six messages in MessageActivity,
 * which is started directly. The back calls close first the dialog and then each screen, so the
 * next entry is clicked on the me page.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.dialog.InfoDialog;
import uni.UNI9B1BC45.AppDriver;

/** J55: fans (with the info dialog), follows, points and messages show their rows. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void theListScreensShowTheirRows() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.click("fans");
        assertEquals(6, Users.rows(app, "recyclerView"));
        app.click("see_info");
        assertTrue(app.dialog() instanceof InfoDialog);
        app.back();
        app.back();
        app.click("follow");
        assertEquals(6, Users.rows(app, "recyclerView"));
        app.back();
        app.click("integral");
        assertTrue(app.current() instanceof IntegralActivity);
        assertTrue(Users.rows(app, "recyclerView") > 1);

        app.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        assertEquals(6, Users.rows(app, "recyclerView"));
    }
}
