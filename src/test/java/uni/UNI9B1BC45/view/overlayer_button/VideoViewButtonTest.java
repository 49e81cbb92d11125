/*
 * Shows video points on the map and checks two things: a tap on one plays its video in the page
 * itself rather than in a dialog, and back closes the player while the same globe activity stays
 * in front.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.map.VideoPointManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J21: video points on the map; a tap plays the video, back closes the player and stays on the map. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewButtonTest {

    @Test
    public void tapPlaysAndBackCloses() throws Exception {
        StandIns.start().addUser("13800002101", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800002101", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();

        app.tap("video_bg");
        // Turning the video layer on must not open any dialog.
        assertNull(app.dialog());
        app.tap("icon_parent");
        assertTrue(app.find("video").isShown());
        // The current screen text is the failure message, so a miss shows what was displayed.
        assertTrue(app.screen(), app.screen().contains("黄山云海"));
        assertTrue(VideoPointManager.INSTANCE.getVideoPlayer().isPlaying());

        // Back must close the player rather than leave the globe activity.
        app.back();
        assertTrue(app.current() == globe);
        assertFalse(app.screen().contains("黄山云海"));
    }
}
