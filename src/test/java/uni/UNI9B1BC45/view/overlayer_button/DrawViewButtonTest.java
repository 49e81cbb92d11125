/*
 * Logs a user in, opens the drawing panel with draw_bg, picks the third colour swatch by tapping
 * its centre and sets the alpha seekbar. It reads DrawingView's private paintColor, paintAlpha and
 * paths fields through reflection. A down-move-up touch sequence adds one path and clear_parent
 * empties the list. screenshot_parent then writes one non-empty jpg into the user's files
 * directory, named by the stored uid.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ColorPalette;
import app.util.PrefsUtils;
import app.util.StorageUtils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.view.overlayer_view.DrawingView;

/** J17: draw over the map in a chosen colour and alpha, clear, and save a screenshot. */
@RunWith(RobolectricTestRunner.class)
public class DrawViewButtonTest {

    @Test
    public void drawClearAndSaveScreenshot() throws Exception {
        StandIns.start().addUser("13800001701", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001701", "abc12345");
        GlobeActivity globe = (GlobeActivity) app.current();

        app.tap("draw_bg");
        // Child 2 is the third swatch, matched below against ColorPalette.getColors()[2].
        View swatch = ((RecyclerView) app.find("color_list")).getChildAt(2);
        int[] at = new int[2];
        swatch.getLocationInWindow(at);
        // The tap goes to the centre of the swatch in window coordinates, so it passes through
        // normal touch dispatch rather than a direct click.
        app.tapAt(at[0] + swatch.getWidth() / 2f, at[1] + swatch.getHeight() / 2f);
        ((SeekBar) app.find("seekbar")).setProgress(60);
        DrawingView surface = (DrawingView) app.find("surface");
        assertEquals(Color.parseColor(ColorPalette.getColors()[2]), (int) ReflectionHelpers.getField(surface, "paintColor"));
        // The seekbar progress is stored as it is: a progress of 60 gives a paintAlpha of 60.
        assertEquals(60, (int) ReflectionHelpers.getField(surface, "paintAlpha"));

        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, event times step by 10 ms, and the pointer moves
        // from (100,100) to (150,180), making one stroke.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 180, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 180, 0));
        // One entry in paths shows that one complete down-move-up gesture yields exactly one path.
        assertEquals(1, ((java.util.List<?>) ReflectionHelpers.getField(surface, "paths")).size());
        app.tap("clear_parent");
        assertEquals(0, ((java.util.List<?>) ReflectionHelpers.getField(surface, "paths")).size());

        app.click("screenshot_parent");
        assertNull(app.dialog());
        // The directory is named by the uid saved at login, and the filter counts only .jpg files,
        // so other files there do not affect the count.
        File dir = StorageUtils.getAppFilesDir(globe, String.valueOf(PrefsUtils.getInt(globe, "uid")));
        File[] shots = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);
    }
}
