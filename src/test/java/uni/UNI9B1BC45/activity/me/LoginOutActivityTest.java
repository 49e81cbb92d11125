/*
 * Deletes an account from account settings. The delete button does nothing until a reason is
 * tapped; after that it shows a confirmation tip. Clicking the tip removes the account, sends the
 * app to LoginActivity with the uid cleared, and makes the old password fail.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.util.PrefsUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.login.LoginActivity;

/** J31: delete the account from account settings: a reason, then the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LoginOutActivityTest {

    @Test
    public void deletingTheAccountClearsItEverywhere() throws Exception {
        StandIns.start().addUser("13900000041", "pw1234");
        AppDriver app = new AppDriver();
        StandIns.logIn(app, "13900000041", "pw1234");
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        app.click("login_out_arrow_parent");

        app.click("login_out"); // no reason chosen: nothing happens
        assertEquals(View.GONE, app.find("login_out_tip").getVisibility());
        app.tap("text"); // the first reason
        app.click("login_out");
        assertEquals(View.VISIBLE, app.find("login_out_tip").getVisibility());
        app.click("login_out_tip");

        assertTrue(app.current() instanceof LoginActivity);
        // The default 0 makes the -1 result prove that the uid was reset rather than missing.
        assertEquals(-1, PrefsUtils.getInt(app.current(), "uid", 0));
        // Logging in with the same password now fails, so the server dropped the account and not
        // only the device session.
        StandIns.logIn(app, "13900000041", "pw1234");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
