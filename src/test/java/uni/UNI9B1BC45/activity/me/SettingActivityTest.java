/*
 * Opens account and security for a new role-1 user and compares the shown uid, phone and invite
 * code with the server's record, then follows the password and account-deletion entries.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.activity.login.ForgetPasswordActivity;

/** J53: account and security shows the account and leads to the password and deletion screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Reads a TextView's text by view id; find must return a TextView.
     */
    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void theAccountIsShownAndItsEntriesOpen() throws Exception {
        AppDriver app = new AppDriver();
        // The returned JsonObject is the server's record, the source for the expected values
        // below.
        JsonObject user = Users.onMePage(app, 1);
        app.clickText("软件设置");
        app.clickText("账号与安全");
        assertEquals(user.get("uid").getAsString(), text(app, "uid"));
        assertEquals(user.get("tel").getAsString(), text(app, "bind_phone"));
        assertEquals(user.get("inviteCode").getAsString(), text(app, "invite_code"));
        // The set-password entry opens ForgetPasswordActivity; back returns to this page for the
        // next entry.
        app.click("set_pwd_arrow_parent");
        assertTrue(app.current() instanceof ForgetPasswordActivity);
        app.back();
        // The deletion entry opens LoginOutActivity.
        app.click("login_out_arrow_parent");
        assertTrue(app.current() instanceof LoginOutActivity);
    }
}
