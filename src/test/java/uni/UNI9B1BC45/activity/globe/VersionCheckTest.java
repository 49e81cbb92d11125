package uni.UNI9B1BC45.activity.globe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.util.PrefsUtils;
import androidx.core.content.FileProvider;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import ui.dialog.UpdateDialog;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.me.CheckVersionActivity;

/** J2: a newer release on the server brings the update dialog; the download shows its progress. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        // FileProvider keeps the roots of the first test in this sandbox; each test has its own files
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server.publishVersion(101, "1.0.1", 1);
        PrefsUtils.putBoolean(context, "useragree", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Version 100 is the one for which the app offers nothing, as the second test shows.
        server.publishVersion(100, "1.0.0", 1);
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.dialog() instanceof UpdateDialog);
        assertEquals("V1.0.1：优化地图加载，修复已知问题", ((TextView) app.find("tv_content")).getText().toString());

        // Wi-Fi has to be the active network so that ensure starts the download without asking
        // first.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        app.click("btn_ensure");
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app_101.0.apk");
        assertEquals(200 * 1024, apk.length());
        assertEquals(100, ((ProgressBar) app.find("progress")).getProgress());
        // A VIEW intent in the log shows the downloaded APK is handed on to be installed.
        assertTrue(app.takeLog().contains("act=android.intent.action.VIEW"));
    }

    @Test
    public void sameVersionOffersNothingAndForcedCancelExits() {
        // With the version equal to the app's, no dialog appears even though flag 2 marks the
        // release as forced.
        server.publishVersion(100, "1.0.0", 2);
        AppDriver app = new AppDriver();
        app.launch();
        assertNull(app.dialog());

        server.publishVersion(101, "1.0.1", 2);
        AppDriver forced = new AppDriver();
        forced.launch();
        // For a forced release, cancel does not just close the dialog: it exits the app with
        // status 0.
        assertEquals(0, forced.clickAndExit("btn_cancel"));
    }

    @Test
    public void checkVersionPageDownloadsOnWifiAsksOnMobileDataAndWarnsOffline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        AppDriver app = new AppDriver();
        app.start(new Intent(context, CheckVersionActivity.class));
        assertEquals("最新版本V:1.0.1", ((TextView) app.find("new_version")).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // On mobile data, update asks first; cancelling closes the dialog, leaves the button text
        // as it was and starts no download.
        app.click("update");
        app.click("btn_cancel");
        assertNull(app.dialog());
        assertEquals("立即更新", ((TextView) app.find("update")).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, update only shows the offline toast.
        app.click("update");
        assertEquals("当前无网络链接！", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // On Wi-Fi the page downloads straight away and then hands the file on with a VIEW intent.
        app.click("update");
        assertTrue(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app_101.0.apk").exists());
        assertTrue(app.takeLog().contains("act=android.intent.action.VIEW"));
    }
}
