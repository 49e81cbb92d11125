/*
 * Binds an anchor's invite code for a logged-in user. An empty submit gives a toast, and an
 * unknown code gives a message dialog closed with btn_ensure. A real code is written to the user's
 * record on the server and sends the app back to the me page.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** J41: an anchor's invite code is bound; an empty or unknown code is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class HostInvitationCodeActivityTest {

    @Test
    public void anAnchorsCodeIsBoundAndMistakesAreNamed() throws Exception {
        // The anchor must exist on the server before its code is typed.
        JsonObject anchor = StandIns.start().addUser(Users.newTel(), "pw1234");
        AppDriver app = new AppDriver();
        JsonObject user = Users.onMePage(app, 1);
        app.clickText("主播邀请码");
        app.click("submit");
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        app.type("code_input", "NOSUCH");
        app.click("submit");
        assertEquals("邀请码不存在", ((TextView) app.find("tv_mes")).getText().toString());
        app.click("btn_ensure");

        ((android.widget.EditText) app.find("code_input")).setText("");
        app.type("code_input", anchor.get("inviteCode").getAsString());
        app.click("submit");
        // user is the server-side record of the logged-in user, so the bound code shows up in it
        // directly.
        assertEquals(anchor.get("inviteCode").getAsString(), user.get("inviterTheCode").getAsString());
        assertTrue(app.current() instanceof MeActivity);
    }
}
