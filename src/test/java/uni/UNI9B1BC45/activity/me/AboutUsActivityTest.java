/*
 * Opens about-us from a logged-in user's me page and checks the version text. It then opens the
 * privacy agreement in the app's web view and checks that the filing number starts a VIEW intent
 * to the filing site, read from the driver's log.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J51: about us shows the version, opens the agreements and the ICP site outside the app. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void versionAgreementsAndIcpLink() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("关于我们");
        assertEquals("当前版本号:V1.0.0", ((TextView) app.find("current_version")).getText().toString());
        app.clickText("隐私协议");
        assertTrue(app.current() instanceof ShowExploreWebView);
        assertEquals("隐私协议", ((TextView) app.find("title")).getText().toString());
        app.back();
        // Calling takeLog once drains earlier entries, so the next call holds only what the click
        // produced.
        app.takeLog();
        app.click("app_number");
        assertTrue(app.takeLog().contains("act=android.intent.action.VIEW dat=https://beian.miit.gov.cn"));
    }
}
