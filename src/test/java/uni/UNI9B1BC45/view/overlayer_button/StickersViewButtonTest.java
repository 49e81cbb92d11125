/*
 * Logs a user in, opens the sticker panel with stickers_bg, and checks the toast and that the list
 * holds the two stickers the server returns. Tapping the centre of the first row adds an ImageView
 * as the map view's last child. The test then polls that view for its drawable up to 100 times, 50
 * ms apart with a settle each time, giving the image up to about five seconds to load.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J18: the sticker list comes from the server; a chosen sticker is previewed over the map. */
@RunWith(RobolectricTestRunner.class)
public class StickersViewButtonTest {

    @Test
    public void chosenStickerIsPreviewed() throws Exception {
        StandIns.start().addUser("13800001801", "abc12345");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13800001801", "abc12345");
        // The map view is kept as a ViewGroup because the preview is looked up as its newest
        // child.
        ViewGroup map = ((GlobeActivity) app.current()).getMapView();

        app.tap("stickers_bg");
        assertNull(app.dialog());
        // stickers share the collection trial: LimitData holds no sticker counter
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("收藏功能体验次数剩余"));
        RecyclerView list = (RecyclerView) app.find("recycler");
        assertEquals(2, list.getAdapter().getItemCount());

        View first = list.getChildAt(0);
        int[] at = new int[2];
        first.getLocationInWindow(at);
        app.tapAt(at[0] + first.getWidth() / 2f, at[1] + first.getHeight() / 2f);
        // The preview is taken to be the last child, so any view added to the map after it would
        // break this lookup.
        View preview = map.getChildAt(map.getChildCount() - 1);
        assertTrue(preview instanceof ImageView && preview.isShown());
        for (int i = 0; i < 100 && ((ImageView) preview).getDrawable() == null; i++) {
            Thread.sleep(50); // the image arrives from the server on Glide's threads
            app.settle();
        }
        assertNotNull(((ImageView) preview).getDrawable());
        // Once a sticker is chosen, the list is no longer shown.
        assertFalse(list.isShown()); // the panel closes
    }
}
