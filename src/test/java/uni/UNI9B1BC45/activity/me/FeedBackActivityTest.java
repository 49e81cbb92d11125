/*
 * Submits feedback from the me page, first with no content and then with no contact, checking each
 * toast. It then fills both, picks a type, and reads the new entry back from the server's feedback
 * list.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** J50: feedback with its type reaches the server; empty content or contact is named. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackIsSentWithItsTypeAndMistakesAreNamed() throws Exception {
        StandInServer server = StandIns.start();
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("问题反馈");
        app.click("feed");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        app.type("feedBack_input", "map is slow");
        app.click("feed");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());

        app.clickText("投诉建议");
        app.type("phone_input", "13900002222");
        // The list size before sending is the index of the new entry, so entries already stored do
        // not affect the check.
        int before = server.feedback.size();
        app.click("feed");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.feedback.get(before);
        assertEquals("map is slow", sent.get("content").getAsString());
        assertEquals("13900002222", sent.get("tel").getAsString());
        // Choosing that type by its label sends type 3.
        assertEquals(3, sent.get("type").getAsInt());
    }
}
