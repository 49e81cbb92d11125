/*
 * Exercises the service chat: the canned welcome, a quick reply, a typed question, the
 * human-service hand-off to WeChat (absent here, so a toast says it is not installed), and a video
 * reply whose player the back key closes without leaving the chat. A third test has the server
 * answer the reply list with text that is not JSON. The chat must then stay empty and log no
 * RxJava error.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** J48: quick replies, the canned reply, human service (no WeChat here) and video replies. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatActivityTest {

    @Test
    public void theChatRepliesAndOffersHumanService() throws Exception {
        String tel = Users.newTel();
        StandIns.start().addUser(tel, "pw1234");
        AppDriver app = new AppDriver();
        app.launch(); // the map loads the canned reply with the app's settings
        app.click("agree");
        StandIns.logIn(app, tel, "pw1234");
        app.tap("user_icon");
        app.clickText("智能客服");
        // The welcome line is the canned reply loaded at launch.
        assertTrue(app.screen().contains("\"您好，欢迎访问知识花园\""));

        // Tapping a quick reply adds its set answer.
        app.clickText("街景");
        assertTrue(app.screen().contains("\"开启街景后点击地图即可查看。\""));
        app.type("input", "hello");
        app.click("send");
        // The reply to typed text takes time, so 300 ms pass before checking.
        app.waitMs(300);
        assertTrue(app.screen().contains("\"您好，请问有什么可以帮您？\""));

        // The text 人工客服 triggers the hand-off dialog instead of an answer.
        app.type("input", "人工客服");
        app.click("send");
        app.waitMs(300);
        assertEquals("将为您跳转微信客服", ((TextView) app.find("tv_mes")).getText().toString());
        app.click("btn_ensure");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoReplyPlaysAndBackClosesThePlayer() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("智能客服");
        app.clickText("视频教程");
        app.click("play");
        ServiceChatActivity chat = (ServiceChatActivity) app.current();
        assertTrue(chat.getAudioPlayer().isShowing());
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // the back key
        app.settle();
        // Back closes only the player; the chat activity stays current.
        assertFalse(chat.getAudioPlayer().isShowing());
        assertTrue(app.current() == chat);
    }

    @Test
    public void aGarbledReplyListLeavesTheChatEmptyWithoutAnError() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        // The reply list is answered with "<html>", which cannot be parsed as the expected data.
        StandIns.start().reply("app/customer/ai/list", "<html>");
        app.clickText("智能客服");
        assertFalse(app.screen().contains("欢迎访问知识花园"));
        // An error escaping the request is expected to show as a log line under the app tag
        // starting with RxJavaPlugins, so none may be present.
        assertTrue(ShadowLog.getLogsForTag("uni.UNI9B1BC45").stream().noneMatch(l -> l.msg.startsWith("RxJavaPlugins")));
    }
}
