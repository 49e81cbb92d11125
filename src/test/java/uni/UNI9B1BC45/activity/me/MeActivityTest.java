/*
 * Checks the me page for a guest, a new user, a member and an anchor-type user, plus the dialogs
 * behind its entries. Visible entries are read from app.screen(), where each label appears in
 * quotes. Tests change the server's user record returned by Users.onMePage between visits, so a
 * restarted or resumed MeActivity shows the change, and bound values such as the cooperation code
 * are checked in that same record.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.login.LoginActivity;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J33 the me page, J34 cooperation code, J36 anchor recruitment, J37 invite code and contact dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {

    /**
     * Takes the driver as a parameter so it can be shared between tests; it reads dialog views
     * such as tv_mes as well as screen views.
     */
    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void theMapsAvatarOpensTheMePageWithProfileAndMenu() throws Exception {
        StandInServer server = StandIns.start();
        String tel = Users.newTel();
        server.addUser(tel, "pw1234");
        AppDriver app = new AppDriver();
        app.launch();
        app.click("agree");
        StandIns.logIn(app, tel, "pw1234");
        app.tap("user_icon");

        assertTrue(app.current() instanceof MeActivity);
        // tel.substring(7) of an eleven-digit phone keeps its last four digits, the suffix of the
        // display name.
        assertEquals("用户" + tel.substring(7), text(app, "user_name"));
        assertEquals("加入会员", text(app, "join_member"));
        assertNull(app.dialog());
        String screen = app.screen();
        assertTrue(screen.contains("\"主播邀请码\""));
        // Matching the label with its quotes counts only a whole label, not one that is part of a
        // longer label.
        assertFalse(screen.contains("\"主播话术\"") || screen.contains("\"我的业绩\""));
        app.clickText("我的视频");
        assertTrue(app.current() instanceof MyVideoActivity);
    }

    @Test
    public void aGuestSeesTheLoginHeaderAndGatedEntriesLeadToLogin() throws Exception {
        StandIns.start();
        AppDriver app = new AppDriver();
        // No one is logged in here, so the page shows the guest header and hides exit_app.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MeActivity.class));
        assertEquals("登录查看", text(app, "user_name"));
        assertEquals(View.GONE, app.find("exit_app").getVisibility());
        // Entries that need a login send a guest to LoginActivity, while the user guide opens
        // without one.
        app.clickText("我的视频");
        assertTrue(app.current() instanceof LoginActivity);
        app.back();
        app.clickText("使用手册");
        assertTrue(app.current() instanceof UserGuideActivity);
    }

    @Test
    public void membersRenewUntilTheirMembershipRunsPast2033() throws Exception {
        AppDriver app = new AppDriver();
        JsonObject user = Users.onMePage(app, 1);
        // The record is changed and MeActivity restarted, so the page loads the member data and
        // its expiry.
        user.addProperty("isMember", 1);
        user.addProperty("memberExpire", "2030-06-01 00:00:00");
        app.back();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MeActivity.class));
        assertEquals("续费会员", text(app, "join_member"));
        assertEquals("2030-06-01 00:00:00", text(app, "time_tv"));
        assertEquals(View.VISIBLE, app.find("full_member_flag").getVisibility());
        app.click("join_member_parent");
        assertTrue(app.current() instanceof MemberCenterActivity);

        // After back, the resumed page reloads the 2099 expiry and must hide join_member_parent.
        user.addProperty("memberExpire", "2099-01-01 00:00:00");
        app.back();
        assertTrue(app.current() instanceof MeActivity);
        assertEquals(View.GONE, app.find("join_member_parent").getVisibility());
        // The log is drained so the click below is judged only by what it produces.
        app.takeLog();
        app.click("full_member_flag");
        assertEquals("", app.takeLog()); // past 2033 the flag opens no member centre
    }

    @Test
    public void anchorsSeeTheirEntriesInviteCodeAndContact() throws Exception {
        AppDriver app = new AppDriver();
        // With 5 the page lists the anchor entries asserted below and leaves out the anchor
        // invite-code entry.
        JsonObject user = Users.onMePage(app, 5);
        String screen = app.screen();
        for (String entry : new String[]{"我的业绩", "主播话术", "我的邀请码", "合作码"}) {
            // The label is the assertion message, so a failure names the missing entry.
            assertTrue(entry, screen.contains("\"" + entry + "\""));
        }
        assertFalse(screen.contains("\"主播邀请码\""));
        app.clickText("我的邀请码");
        // The dialog shows the user's own invite code from the server record.
        assertEquals(user.get("inviteCode").getAsString(), text(app, "tv_mes"));
        app.click("btn_ensure");
        app.clickText("联系我们");
        assertEquals("联系方式:contact@mail.example", text(app, "tv_mes"));
    }

    @Test
    public void aCooperationCodeIsBoundAndABlankOneKeepsTheDialog() throws Exception {
        AppDriver app = new AppDriver();
        JsonObject user = Users.onMePage(app, 5);
        app.clickText("合作码");
        // A blank submit keeps the input dialog open and binds nothing on the server.
        app.click("ensure");
        assertEquals("请填写手机号", text(app, "title"));
        assertFalse(user.has("workCode"));

        app.type("input", "13900001111");
        app.click("ensure");
        assertEquals("恭喜您,绑定成功", text(app, "tv_mes"));
        // The typed phone is stored on the server record as workCode.
        assertEquals("13900001111", user.get("workCode").getAsString());
    }

    @Test
    public void anchorRecruitmentOpensTheServersPage() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("主播招募");
        assertTrue(app.current() instanceof ShowExploreWebView);
        assertEquals("主播招募", text(app, "title"));
        app.back();
        assertTrue(app.current() instanceof MeActivity);
        // No loading dialog may remain once the web page is closed.
        assertNull(app.dialog());
    }

    @Test
    public void aRecruitmentReplyWithoutContentClosesTheLoadingDialog() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        // An empty data object leaves nothing to open, so the app must stay on MeActivity with its
        // loading dialog dismissed.
        StandIns.start().reply("app/anchor/auth/detail", "{\"code\":0,\"data\":{}}");
        app.clickText("主播招募");
        assertTrue(app.current() instanceof MeActivity);
        assertNull(app.dialog());
    }
}
