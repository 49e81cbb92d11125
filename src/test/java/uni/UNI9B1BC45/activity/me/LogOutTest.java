/*
 * Logs in a seeded user, opens the me page and logs out through the confirmation dialog. It checks
 * that the app lands on LoginActivity with uid -1 and an empty token, and that going back shows
 * the me page in its guest state.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.util.PrefsUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.login.LoginActivity;

/** J30: log out from the me page; the user is a guest again. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @Test
    public void loggingOutMakesTheUserAGuest() throws Exception {
        StandIns.start().addUser("13900000031", "pw1234");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13900000031", "pw1234");
        app.tap("user_icon");
        assertEquals("用户0031", ((TextView) app.find("user_name")).getText().toString());

        app.click("exit_app");
        assertEquals("确定退出登录？", ((TextView) app.find("tv_mes")).getText().toString());
        app.click("btn_ensure");
        assertTrue(app.current() instanceof LoginActivity);
        // The defaults, 0 for uid and null for token, differ from the expected values, so the
        // asserts prove logout wrote -1 and an empty string.
        assertEquals(-1, PrefsUtils.getInt(app.current(), "uid", 0));
        assertEquals("", PrefsUtils.getString(app.current(), "token", null));
        // Back returns to the me page, which must now show the guest header.
        app.back();
        assertTrue(app.current() instanceof MeActivity);
        assertEquals("登录查看", ((TextView) app.find("user_name")).getText().toString());
    }
}
