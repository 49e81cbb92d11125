/*
 * Each test starts a server and walks the app as a guest from launch to LoginActivity. From there
 * it checks four cases: password login and what it stores through PrefsUtils; SMS code login with
 * an inviter code and the resend countdown; the phone and agreement checks that stop a request
 * before it is sent; and a wrong password that leaves the screen usable. Users are seeded with
 * addUser, and the returned records give the expected uid and invite codes.
 */
package uni.UNI9B1BC45.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.util.PrefsUtils;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.me.MeActivity;
import uni.UNI9B1BC45.network.ApiClient;

/** J26 password login and J27 SMS code login, reached as a guest does: map avatar, me page, login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void toTheLoginScreen() throws Exception {
        server = StandIns.start();
        // The agree click right after launch dismisses the launch screen's agreement; the login
        // screen's own agree box is clicked again in each test that logs in.
        app.launch();
        app.click("agree");
        app.tap("user_icon");
        app.click("user_name");
        assertTrue(app.current() instanceof LoginActivity);
    }

    /**
     * app.find returns a View, so the cast is needed to read its text.
     */
    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void passwordLoginStoresTheSessionAndTheMePageShowsTheUser() {
        JsonObject user = server.addUser("13900000001", "pw1234");
        app.type("phone_input", "13900000001");
        app.type("pwd_input", "pw1234");
        app.click("agree");
        app.click("pwd_login");

        assertTrue(app.current() instanceof MeActivity);
        // The display name is a fixed prefix followed by the last four digits of the phone, here
        // 0001 from 13900000001.
        assertEquals("用户0001", text("user_name"));
        assertEquals(user.get("uid").getAsInt(), PrefsUtils.getInt(app.current(), "uid", -1));
        String token = PrefsUtils.getString(app.current(), "token", "");
        assertTrue(token.length() > 0);
        // The token kept in prefs and the one held in ApiClient.token must be the same after
        // login.
        assertEquals(token, ApiClient.token);
        // A freshly added user is stored as a non-member (0) with role 1.
        assertEquals(0, PrefsUtils.getInt(app.current(), "user_member", -1));
        assertEquals(1, PrefsUtils.getInt(app.current(), "RoleId", -1));
        assertEquals(user.get("inviteCode").getAsString(), PrefsUtils.getString(app.current(), "InviteCode", ""));
        assertEquals("", PrefsUtils.getString(app.current(), "password", "")); // not kept on the device
    }

    @Test
    public void codeLoginWithAnInviterCodeAndTheCountdown() {
        // The inviter must exist so the server knows its code; the phone that logs in,
        // 13900000003, is new and still ends on the me page as user 0003.
        JsonObject inviter = server.addUser("13900000002", "pw1234");
        app.click("code_login");
        app.type("phone_input", "13900000003");
        app.tap("code_send");
        // While counting down, the button shows digits followed by s and is disabled; after 60000
        // ms it shows its label again and is enabled.
        assertTrue(text("code_send").matches("\\d+s"));
        assertFalse(app.find("code_send").isEnabled());
        app.waitMs(60000);
        assertEquals("获取验证码", text("code_send"));
        assertTrue(app.find("code_send").isEnabled());

        // In code mode the pwd_input field takes the SMS code rather than a password.
        app.type("pwd_input", server.smsCode("13900000003"));
        app.type("invitation_code", inviter.get("inviteCode").getAsString());
        app.click("agree");
        app.click("code_login");
        assertTrue(app.current() instanceof MeActivity);
        assertEquals("用户0003", text("user_name"));
        // The inviter's code is stored on the device under InviterTheCode.
        assertEquals(inviter.get("inviteCode").getAsString(), PrefsUtils.getString(app.current(), "InviterTheCode", ""));
    }

    @Test
    public void phoneChecksAndTheAgreementBoxStopTheRequest() {
        app.click("code_login");
        // An empty phone stops at the empty check; 1390000000 has only ten digits and fails the
        // format check, so no code reaches the server.
        app.click("code_send");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        app.type("phone_input", "1390000000");
        app.click("code_send");
        assertEquals("手机号输入有误！", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("1390000000"));

        server.addUser("13900000004", "pw1234");
        // This first click switches back to password mode; only the later click attempts a login.
        app.click("pwd_login");
        app.type("phone_input", "4"); // the field now holds 13900000004
        app.type("pwd_input", "pw1234");
        app.click("pwd_login");
        // The agree box was never ticked, so the login stops at the agreement toast and the screen
        // stays open.
        assertEquals("请阅读并同意协议！", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndFreesTheButtons() {
        server.addUser("13900000005", "pw1234");
        app.type("phone_input", "13900000005");
        app.type("pwd_input", "wrong");
        app.click("agree");
        app.click("pwd_login");
        // The toast carries the server's message; the button must be clickable again so the user
        // can retry, and no uid may be stored.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof LoginActivity);
        assertTrue(app.find("pwd_login").isClickable());
        assertEquals(-1, PrefsUtils.getInt(app.current(), "uid", -1));
    }
}
