/*
 * Drives the password screen through AppDriver against a server started before each test. One test
 * reaches it in change mode from SettingActivity, where a reset must log the user out and retire
 * the old password. The other two open it directly: one checks which phone numbers may request an
 * SMS code, and one checks that an unreachable server leaves the screen in place with no escaped
 * Rx error. Each test seeds its own user with addUser, so no test depends on data left by another.
 */
package uni.UNI9B1BC45.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import app.util.PrefsUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.me.MeActivity;
import uni.UNI9B1BC45.activity.me.SettingActivity;

/** J29: the password screen, opened from account settings in change mode. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private StandInServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void server() throws Exception {
        server = StandIns.start();
    }

    @Test
    public void changingThePasswordRetiresTheOldOne() {
        // The user must exist on the server before StandIns.logIn, since that login goes through
        // it.
        server.addUser("13900000021", "old123");
        StandIns.logIn(app, "13900000021", "old123");
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // Reaching the screen from settings puts it in change mode, which the title check below
        // confirms.
        app.click("set_pwd_arrow_parent");
        assertEquals("修改密码", ((TextView) app.find("text")).getText().toString());
        app.type("phone", "13900000021");
        app.tap("code_send");
        // The code is read back from the server only after code_send was tapped, so the order of
        // these two steps matters.
        app.type("code", server.smsCode("13900000021"));
        app.type("pwd", "new456");
        app.type("pwd_again", "new456");
        app.click("register");

        // On success the app returns to settings and clears the stored uid; -1 is the fallback
        // when no uid is saved.
        assertEquals("操作成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof SettingActivity);
        assertEquals(-1, PrefsUtils.getInt(app.current(), "uid", -1));
        // Trying both passwords proves the server replaced the old one rather than accepting the
        // new one alongside it.
        StandIns.logIn(app, "13900000021", "old123");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        StandIns.logIn(app, "13900000021", "new456");
        assertTrue(PrefsUtils.getInt(app.current(), "uid", -1) > 0);
    }

    @Test
    public void onlyAPhoneInTheMobileRangesGetsACode() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class));
        assertEquals("忘记密码", ((TextView) app.find("text")).getText().toString());
        // 12900000022 starts with 129, which the screen rejects, so the server must record no code
        // for it.
        app.type("phone", "12900000022");
        app.click("code_parent");
        assertEquals("手机号输入有误！", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("12900000022"));
        server.addUser("19900000022", "pw1234");
        ((EditText) app.find("phone")).setText("");
        app.type("phone", "19900000022");
        app.click("code_parent");
        assertNotNull(server.smsCode("19900000022"));
    }

    @Test
    public void aFailedCodeRequestRaisesNoError() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class));
        server.stop(); // the code request cannot reach the server
        app.type("phone", "13900000023");
        app.click("code_parent");
        assertTrue(app.current() instanceof ForgetPasswordActivity);
        // Any log line under the app tag that starts with RxJavaPlugins would mean an error
        // escaped a callback, so none may appear.
        assertTrue(ShadowLog.getLogsForTag("uni.UNI9B1BC45").stream().noneMatch(l -> l.msg.startsWith("RxJavaPlugins")));
    }
}
