/*
 * Checks registration against a server started before each test. One test follows the full path
 * from the me page to a logged-in new user. Another checks, in order, the toast for each missing
 * or mismatched field. Two more cover failing replies: an unparseable checkOrAddUser body, which
 * must let the user try again, and an unsuccessful user/getUserInfo, which must not count as a
 * login.
 */
package uni.UNI9B1BC45.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.util.PrefsUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.me.MeActivity;
import uni.UNI9B1BC45.network.ApiClient;

/** J28: register with the SMS code and a password given twice, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StandInServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void server() throws Exception {
        server = StandIns.start();
    }

    @Test
    public void registeringLogsTheNewUserIn() {
        app.launch();
        app.click("agree");
        app.tap("user_icon");
        app.click("user_name");
        // The login screen's register button opens the registration screen, whose submit button is
        // also found under the id register.
        app.click("register");
        app.type("phone", "13900000011");
        app.tap("code_send");
        assertTrue(((TextView) app.find("code_send")).getText().toString().endsWith("s"));
        app.type("code", server.smsCode("13900000011"));
        app.type("pwd", "pw1234");
        app.type("pwd_again", "pw1234");
        app.click("register");

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MeActivity);
        // The name suffix 0011 is the last four digits of 13900000011.
        assertEquals("用户0011", ((TextView) app.find("user_name")).getText().toString());
        assertTrue(PrefsUtils.getInt(app.current(), "uid", -1) > 0);
        // The token saved in prefs must match the one ApiClient holds after registering.
        assertEquals(PrefsUtils.getString(app.current(), "token", ""), ApiClient.token);
    }

    @Test
    public void eachMissingOrMismatchedFieldShowsItsMessage() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        // Each row holds the view to click, the field to type into (or null), the text to type and
        // the expected toast. Fields keep earlier input, so each row fills exactly the field the
        // previous toast complained about.
        String[][] steps = {
                {"code_parent", null, null, "手机号不能为空"},
                {"code_parent", "phone", "1390000002", "手机号输入有误！"},
                {"register", null, null, "请输入验证码"},
                {"register", "code", "123456", "请输入密码"},
                {"register", "pwd", "pw1234", "请再次输入密码"},
                {"register", "pwd_again", "pw9999", "两次密码不一致"},
        };
        for (String[] step : steps) {
            if (step[1] != null) app.type(step[1], step[2]);
            app.click(step[0]);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // The ten-digit phone never passed the format check, so the server holds no code for it.
        assertNull(server.smsCode("1390000002"));
        assertEquals("注册", ((TextView) app.find("register")).getText().toString());
    }

    @Test
    public void aGarbledRegisterReplyLetsTheUserTryAgain() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        // An empty body replaces the checkOrAddUser reply, so the app gets nothing it can parse.
        server.reply("common/checkOrAddUser", "");
        app.type("phone", "13900000012");
        app.type("code", "123456");
        app.type("pwd", "pw1234");
        app.type("pwd_again", "pw1234");
        app.click("register");
        assertEquals("立即注册", ((TextView) app.find("register")).getText().toString());
        // After the failed reply the button must be clickable again so the user can resubmit.
        assertTrue(app.find("register").isClickable());
    }

    @Test
    public void anUnsuccessfulUserInfoReplyIsNoLogin() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.click("register");
        // getUserInfo answers with code 1, so after registering the app ends back on LoginActivity
        // rather than on the me page.
        server.reply("user/getUserInfo", "{\"code\":1,\"msg\":\"unsuccessful\"}");
        app.type("phone", "13900000013");
        app.tap("code_send");
        app.type("code", server.smsCode("13900000013"));
        app.type("pwd", "pw1234");
        app.type("pwd_again", "pw1234");
        app.click("register");
        assertTrue(app.current() instanceof LoginActivity);
    }
}
