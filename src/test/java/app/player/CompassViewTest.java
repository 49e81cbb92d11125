/*
 * Opens the compass over the globe map for a newly registered user before each test, then checks
 * the dial and its settings popup. The dial counter-rotates with the map bearing, and its buttons
 * change its width, its alpha and the saved skin. In the settings popup, the lock switch adds or
 * removes a map style layer named compass_layer, while rotate and reset move only the dial's line.
 * The last test checks that the layer's icon-size stays numeric when the default locale writes
 * decimals with a comma.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.util.LimitManager;
import app.util.PrefsUtils;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.Style;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.databinding.CompaviewLayoutBinding;
import uni.UNI9B1BC45.view.overlayer_button.CompassViewButton;

/** J7: the compass panel over the map: dial, size, transparency, skin and the lock/rotate/reset settings. */
@RunWith(RobolectricTestRunner.class)
public class CompassViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDriver app;
    private GlobeActivity globe;
    private CompassViewButton button;

    @Before
    public void openCompass() throws Exception {
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        PrefsUtils.putBoolean(context, "useragree", true);
        app = new AppDriver();
        app.launch();
        // Gives each test its own user: for a non-negative nanoTime the remainder is 0 to
        // 89999999, and adding 10000000 gives eight digits after 139.
        String tel = "139" + (System.nanoTime() % 90000000L + 10000000L);
        StandIns.start().addUser(tel, "pass700");
        StandIns.logIn(app, tel, "pass700");
        globe = (GlobeActivity) app.current();
        // Opening the compass uses up one trial, read back from the toast in the first test; 600
        // ms lets the panel appear.
        app.tap("compass_bg");
        button = globe.getOverlayManager().getBinding().compassBg;
        app.waitMs(600);
    }

    @Test
    public void dialFollowsTheBearingAndTheControlsChangeIt() {
        assertEquals("罗盘功能体验次数剩余4次", ShadowToast.getTextOfLatestToast());
        CompaviewLayoutBinding dial = button.getCompassView().getBinding();
        // A parent means the dial's view is attached.
        assertNotNull(dial.getRoot().getParent());

        // The dial turns against the bearing, so a bearing of 30 degrees shows as -30.
        globe.getMapView().getMapboxMap().setCamera(new CameraOptions.Builder().bearing(30.0).build());
        assertEquals(-30f, dial.compass.getRotation(), 1e-3);

        // Each amplify press widens the dial by 50 px; for example, 300 becomes 350.
        int width = dial.compassParent.getWidth();
        app.press(dial.amplifyParent);
        assertEquals(width + 50, dial.compassParent.getLayoutParams().width);

        // This shows the seek bar, whose progress sets alpha to progress/100, so 40 gives 0.4.
        app.press(dial.transparencyParent);
        assertEquals(View.VISIBLE, dial.seekBarParent.getVisibility());
        dial.seekBar.setProgress(40);
        assertEquals(0.4f, dial.compass.getAlpha(), 1e-3);

        // In the skin list, the third row (index 2) saves compass_3 under compass_icon, and the
        // app stays on the globe screen.
        app.press(dial.switchParent);
        RecyclerView skins = (RecyclerView) app.find("recycler");
        skins.getChildAt(2).performClick();
        app.settle();
        assertEquals("compass_3", PrefsUtils.getString(context, "compass_icon", ""));
        assertTrue(app.current() instanceof GlobeActivity);
    }

    @Test
    public void lockRotateAndResetEachChangeOnlyTheirOwnSetting() {
        CompaviewLayoutBinding dial = button.getCompassView().getBinding();
        app.press(dial.settingParent);
        // The popup is only fetched after settingParent has been pressed.
        CompassSettingPanel settings = button.getCompassView().getSettingsPopup();
        Style style = globe.getMapView().getMapboxMap().getStyle();

        // Locking puts the dial on the map as compass_layer, after which isCompassActive reads
        // false.
        app.press(settings.getBinding().locationSwitch);
        assertTrue(style.styleLayerExists("compass_layer"));
        assertFalse(button.isCompassActive());

        // rotate turns only the dial's line by the seek bar's value, 30 degrees; the layer
        // survives both this and reset.
        settings.getBinding().seekbar.setProgress(30);
        app.press(settings.getBinding().rotate);
        assertEquals(30f, dial.line.getRotation(), 1e-3);
        assertTrue(style.styleLayerExists("compass_layer"));

        app.press(settings.getBinding().reset);
        assertEquals(0f, dial.line.getRotation(), 1e-3);
        assertTrue(style.styleLayerExists("compass_layer"));

        // Unlocking removes the layer and leaves the on-screen dial visible.
        app.press(settings.getBinding().locationSwitch);
        assertFalse(style.styleLayerExists("compass_layer"));
        assertEquals(View.VISIBLE, dial.compassParent.getVisibility());
    }

    @Test
    public void growAndShrinkScaleTheLockedDialInACommaLocale() {
        CompaviewLayoutBinding dial = button.getCompassView().getBinding();
        app.press(dial.settingParent);
        app.press(button.getCompassView().getSettingsPopup().getBinding().locationSwitch);
        Style style = globe.getMapView().getMapboxMap().getStyle();
        int width = dial.compassParent.getWidth();
        Locale locale = Locale.getDefault();
        // GERMANY writes decimals with a comma, so this checks that icon-size is still stored as a
        // Double in that locale.
        Locale.setDefault(Locale.GERMANY); // "1,17"
        try {
            app.press(dial.amplifyParent);
            // The expected size is the new width over the old, rounded to two places: for 300 px,
            // 350 * 100 / 300 = 116.67, which rounds to 117 and gives 1.17.
            assertEquals(Math.round((width + 50) * 100.0 / width) / 100.0,
                    (Double) style.getStyleLayer("compass_layer").getProperties().get("icon-size"), 1e-9);
            app.waitMs(100);
            // reduce takes the 50 px off again, bringing the size back to exactly 1.0.
            app.press(dial.reduceParent);
            assertEquals(1.0, (Double) style.getStyleLayer("compass_layer").getProperties().get("icon-size"), 1e-9);
        } finally {
            // Restored even when an assertion fails, since the default locale is shared by the
            // whole JVM.
            Locale.setDefault(locale);
        }
    }
}
