/*
 * Switches the tools button off in software settings and cleans the cache. The clean must show its
 * completion toast and delete a file put into the cache directory, and on return to the map the
 * tools button must be hidden.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J52: a home-button toggle hides that button on the map; cache clean empties the cache. */
@RunWith(RobolectricTestRunner.class)
public class SoftwareActivityTest {

    @Test
    public void aButtonSwitchedOffLeavesTheMapAndTheCacheIsCleaned() throws Exception {
        String tel = Users.newTel();
        StandIns.start().addUser(tel, "pw1234");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, tel, "pw1234");
        // The tools button shows on the map before the switch is changed.
        assertTrue(app.find("tools_bg").isShown());
        app.tap("user_icon");
        app.click("setting");
        // Tapping the label toggles the tools button switch off.
        app.clickText("工具按钮");
        File cached = new File(app.current().getCacheDir(), "tile.bin");
        // A 16-byte file in the cache directory gives the clean something to delete.
        Files.write(cached.toPath(), new byte[16]);
        app.clickText("清理占用空间");
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        // Two backs pass settings and the me page to reach the map.
        app.back();
        app.back();
        assertTrue(app.current() instanceof GlobeActivity);
        assertFalse(app.find("tools_bg").isShown());
    }
}
