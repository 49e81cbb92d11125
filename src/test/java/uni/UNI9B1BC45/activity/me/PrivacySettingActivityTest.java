/*
 * Turns off the location and hot-search privacy switches, then returns to the map. The locate
 * button must show a message pointing to privacy settings and request no permission. The search
 * screen must hide the hot-search area.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.SearchMapActivity;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J54: a privacy switch that is off stops its permission request and hides hot search. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void switchesOffAreHonoured() throws Exception {
        String tel = Users.newTel();
        StandIns.start().addUser(tel, "pw1234");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, tel, "pw1234");
        app.tap("user_icon");
        app.click("setting");
        app.clickText("隐私设置");
        // Each click on a switch label toggles it, here turning both off.
        app.clickText("位置权限");
        app.clickText("热点搜索");
        // Three backs pass privacy settings, settings and the me page to reach the map.
        app.back();
        app.back();
        app.back();
        GlobeActivity globe = (GlobeActivity) app.current();

        app.tap("local");
        assertEquals("请前往隐私设置页面开启对应权限", ((TextView) app.find("tv_mes")).getText().toString());
        // No runtime permission request has reached the activity.
        assertNull(shadowOf(globe).getLastRequestedPermission());
        app.click("btn_cancel");
        app.tap("search");
        assertTrue(app.current() instanceof SearchMapActivity);
        // host_parent, the hot-search area, is hidden while that switch is off.
        assertEquals(View.GONE, app.find("host_parent").getVisibility());
    }
}
