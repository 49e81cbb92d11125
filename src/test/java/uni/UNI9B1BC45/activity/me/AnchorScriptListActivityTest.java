/*
 * Opens the anchor scripts list from the me page and checks paging: ten rows first, twelve after a
 * forced load-more, with no dialog left open either time. It then opens a script and checks its
 * text. A second test makes the server answer the detail request with HTML and checks that the
 * detail screen still opens with no Rx error logged.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** J47: the anchor scripts list, loading more at its end, and a script's detail. */
@RunWith(RobolectricTestRunner.class)
public class AnchorScriptListActivityTest {

    @Test
    public void scriptsAreListedAndOpen() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 4);
        app.clickText("主播话术");
        assertEquals(10, Users.rows(app, "recycler")); // one page of the 12 seeded scripts
        assertNull(app.dialog());
        ((SmartRefreshLayout) app.find("swipeToRefresh")).autoLoadMore();
        // The wait lets the load-more request and the list update finish before the rows are
        // counted again.
        app.waitMs(2000);
        assertEquals(12, Users.rows(app, "recycler"));
        assertNull(app.dialog());

        app.click("more");
        assertTrue(app.current() instanceof AnchorScriptDetailActivity);
        assertEquals("欢迎来到直播间，今天带大家云游世界。", ((TextView) app.find("content")).getText().toString());
    }

    @Test
    public void aGarbledDetailReplyRaisesNoError() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 4);
        app.clickText("主播话术");
        // The reply is replaced only after the list has loaded, so the HTML body reaches the
        // detail request alone.
        StandIns.start().reply("app/anchor/script/detail", "<html>");
        app.click("more");
        assertTrue(app.current() instanceof AnchorScriptDetailActivity);
        // RxErrorLogger logs each error that escapes a callback
        assertTrue(ShadowLog.getLogsForTag("uni.UNI9B1BC45").stream().noneMatch(l -> l.msg.startsWith("RxJavaPlugins")));
    }
}
