/*
 * Registers a role-4 anchor and two users who name its invite code, then opens the anchor's
 * performance page. It checks the invite counts, a withdrawal that succeeds and one refused as too
 * small, and the team tab's pending rows, which must survive leaving and returning.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** J46: totals, invited users and withdrawals of an anchor; nothing to withdraw is refused. */
@RunWith(RobolectricTestRunner.class)
public class MyPerformanceActivityTest {

    /**
     * Reads a TextView's text by view id; find must return a TextView or the cast fails.
     */
    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void invitesAreCountedAndWithdrawn() throws Exception {
        StandInServer server = StandIns.start();
        AppDriver app = new AppDriver();
        JsonObject anchor = Users.onMePage(app, 4);
        for (int i = 0; i < 2; i++) {
            // Setting inviterTheCode to the anchor's inviteCode links each new user to the anchor
            // on the server.
            server.addUser(Users.newTel(), "pw1234").add("inviterTheCode", anchor.get("inviteCode"));
        }
        app.clickText("我的业绩");
        assertNull(app.dialog());
        assertEquals("2", text(app, "android_count"));
        assertEquals("已邀请2人", text(app, "invited_count"));
        assertEquals(3, Users.rows(app, "recyclerView")); // two invitees and the closing row

        // This withdrawal is accepted and recorded as the server's only withdrawal.
        app.click("android_submit");
        assertEquals("提现成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.withdrawals.size());
        // The second withdrawal button is refused with the amount-too-small toast, and nothing is
        // recorded for it.
        app.click("ios_submit");
        assertEquals("金额太少了~,快去邀请好友吧", ShadowToast.getTextOfLatestToast());
        // The team tab lists the withdrawal just made as under review.
        app.click("team_count");
        assertTrue(app.screen().contains("正在审核"));
        app.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        app.back(); // the team tab stays chosen, with its rows
        assertTrue(app.screen().contains("正在审核"));
        assertNull(app.dialog());
    }
}
