package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.util.PrefsUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import ui.dialog.MessageDialog;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.StandIns;

/** J35: a membership code goes to the server, which knows none, and the app says it is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest {

    @Test
    public void anActivationCodeIsRefused() throws Exception {
        StandInServer server = StandIns.start();
        // the activation entry shows to users whose commission is shown
        server.addUser("13600000001", "pass123").addProperty("isShowCommission", 1);
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, "13600000001", "pass123");
        app.tap("user_icon");
        app.clickText("激活码");
        app.type("input", "ABCD1234");
        // The refusal comes as a MessageDialog, not as a toast.
        app.click("ensure");

        assertEquals(MessageDialog.class, app.dialog().getClass());
        assertEquals("激活码无效", ((TextView) app.dialog().findViewById(R.id.tv_mes)).getText().toString());
        // A refused code leaves the stored membership at 0.
        assertEquals(0, PrefsUtils.getInt(app.current(), "user_member"));
    }
}
