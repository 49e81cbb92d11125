/*
 * Opens ShowExploreWebView once with a url extra and once with a content extra, both titled 页面. A
 * url is loaded as is; content is loaded as data, wrapped in a page body. The back control must
 * finish the activity.
 */
package uni.UNI9B1BC45.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;

/** J56: the web viewer loads a URL, or HTML content wrapped in a page, under its title. */
@RunWith(RobolectricTestRunner.class)
public class ShowExploreWebViewTest {

    /**
     * Starts the viewer with one extra plus the title, checks the shown title and returns the
     * WebView, the container's first child.
     */
    private static WebView open(AppDriver app, String key, String value) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), ShowExploreWebView.class)
                .putExtra(key, value).putExtra("title", "页面"));
        assertEquals("页面", ((TextView) app.find("title")).getText().toString());
        return (WebView) ((ViewGroup) app.find("container")).getChildAt(0);
    }

    @Test
    public void urlsAndContentAreShownAndBackCloses() {
        AppDriver app = new AppDriver();
        WebView web = open(app, "url", "https://app.example/s/user_agreement.html");
        assertEquals("https://app.example/s/user_agreement.html", shadowOf(web).getLastLoadedUrl());
        web = open(app, "content", "<p>主播招募</p>");
        String data = shadowOf(web).getLastLoadDataWithBaseURL().data; // not read as URL-encoded
        // The content appears unchanged inside the body of the wrapping page.
        assertTrue(data.contains("<body>\n<p>主播招募</p></body>"));
        // Taking the log here clears it, so the next takeLog holds only what the back tap caused.
        app.takeLog();
        app.click("back_parent");
        // Tapping back_parent finishes the viewer.
        assertTrue(app.takeLog().contains("finished ShowExploreWebView"));
    }
}
