/*
 * Robolectric drives the app so that one user logs in, and then the same account logs in
 * elsewhere, which retires the first token. Opening the me page with the old token must show the
 * other-device message. Confirming that message must open the login screen, finish the me page and
 * store uid -1.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import app.util.PrefsUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.me.MeActivity;
import uni.UNI9B1BC45.activity.login.LoginActivity;

/** J32: a call with a token that a later login retired (HTTP 401) ends the session. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {

    @Test
    public void aRetiredTokenShowsTheDialogAndEndsAtTheLoginScreen() throws Exception {
        StandIns.start().addUser("13900000051", "pw1234");
        AppDriver app = new AppDriver();
        app.launch();
        // Accepts the user agreement before the login runs.
        app.click("agree");
        StandIns.logIn(app, "13900000051", "pw1234");
        // Runs after the local login, so the token held locally becomes the retired one.
        StandIns.logInElsewhere("13900000051", "pw1234");

        app.tap("user_icon"); // the me page loads the profile with the old token
        Activity me = app.current();
        assertTrue(me instanceof MeActivity);
        assertEquals("账号在其它设备登录", ((TextView) app.find("tv_mes")).getText().toString());
        app.click("btn_ensure");
        assertTrue(app.current() instanceof LoginActivity);
        assertTrue(me.isFinishing());
        // The default of 0 separates an unset uid from the -1 written when the session ends.
        assertEquals(-1, PrefsUtils.getInt(app.current(), "uid", 0));
    }
}
