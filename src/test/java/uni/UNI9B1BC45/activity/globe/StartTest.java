package uni.UNI9B1BC45.activity.globe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.PrefsUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.dialog.UserAgreementDialog;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.BaseApplication;
import uni.UNI9B1BC45.StandIns;

/** J1: the first run asks for the privacy agreement; agreeing builds the map, cancelling exits. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() throws Exception {
        StandIns.start();
    }

    @Test
    public void agreeingBuildsTheMapAndLaterRunsGoStraightToIt() {
        // The application object has to exist before any activity is launched.
        assertNotNull(BaseApplication.Companion.getInstance());
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.dialog() instanceof UserAgreementDialog);
        GlobeActivity globe = (GlobeActivity) app.current();
        // The map view is not built while the agreement is still pending.
        assertNull(globe.getMapView());

        app.click("agree");
        assertNull(app.dialog());
        assertNotNull(globe.getMapView());
        assertNotNull(globe.findViewById(uni.UNI9B1BC45.R.id.compass_bg));
        assertTrue(PrefsUtils.getBoolean(globe, "useragree", false));

        // A second driver launches the app as a later run would, reading the useragree flag stored
        // above.
        AppDriver later = new AppDriver();
        later.launch();
        assertNull(later.dialog());
        assertNotNull(((GlobeActivity) later.current()).getMapView());
    }

    @Test
    public void cancellingTheAgreementExits() {
        AppDriver app = new AppDriver();
        app.launch();
        // clickAndExit reports the status the app exits with; cancelling must give 0.
        assertEquals(0, app.clickAndExit("cancel"));
        assertTrue(app.current().isFinishing());
        assertFalse(PrefsUtils.getBoolean(app.current(), "useragree", false));
    }
}
