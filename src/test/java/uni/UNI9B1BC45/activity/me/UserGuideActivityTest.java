/*
 * Opens the user manual from the me page, checks that chapter and page titles are listed, and
 * opens one page in ShowExploreWebView with its title and URL.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.activity.webview.ShowExploreWebView;

/** J49: the manual lists its chapters and pages; a page opens in the web viewer. */
@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

    @Test
    public void manualPagesOpenInTheWebViewer() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("使用手册");
        String screen = app.screen();
        // Chapter and page titles appear as quoted texts in the screen dump.
        assertTrue(screen.contains("\"地图操作\"") && screen.contains("\"标记与收藏\"") && screen.contains("\"缩放与旋转\""));
        app.clickText("图层切换");
        assertTrue(app.current() instanceof ShowExploreWebView);
        assertEquals("图层切换", ((TextView) app.find("title")).getText().toString());
        // The viewer's WebView is the container's first child.
        WebView web = (WebView) ((android.view.ViewGroup) app.find("container")).getChildAt(0);
        // The page's URL is taken from the manual's data and loaded unchanged.
        assertEquals("https://app.example/s/manual/layers.html", shadowOf(web).getLastLoadedUrl());
    }
}
