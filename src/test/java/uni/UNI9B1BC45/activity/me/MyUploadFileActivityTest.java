/*
 * Uploads a small file as a video with an address and coordinates, then finds it in the user's
 * video list. A second test leaves fields out or out of range one at a time and expects the
 * message for the first failing field. The messages come in field order (file, address, longitude,
 * latitude) and then the two range checks, so the presence of every field is checked before any
 * range.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;

/** J39: a chosen video is uploaded and submitted with its place; the checks name the bad field. */
@RunWith(RobolectricTestRunner.class)
public class MyUploadFileActivityTest {

    /**
     * Writes a tiny lake.mp4 into a fresh temp directory and answers the picker opened by choose
     * with its file Uri, after which the page shows the file name.
     */
    private static void pickVideo(AppDriver app) throws Exception {
        File file = new File(Files.createTempDirectory("v").toFile(), "lake.mp4");
        Files.write(file.toPath(), "video bytes".getBytes());
        app.click("choose");
        app.answer(new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void anUploadedVideoBecomesAVideoPoint() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("上传视频");
        pickVideo(app);
        assertEquals("lake.mp4", ((TextView) app.find("upload_text")).getText().toString());
        app.type("address_input", "西湖");
        app.type("long_input", "120.14");
        app.type("lat_input", "30.25");
        // A successful submit toasts success and returns to MeActivity.
        app.click("upload");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MeActivity);

        app.clickText("我的视频");
        // The new video is listed under the address entered, 西湖.
        assertTrue(app.screen().contains("\"西湖\""));
    }

    @Test
    public void eachCheckedMistakeShowsItsMessage() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("上传视频");
        // With nothing chosen, the file check fires first.
        app.click("upload");
        assertEquals("请选择您要上传的文件", ShadowToast.getTextOfLatestToast());
        pickVideo(app);
        app.click("upload");
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        app.type("address_input", "西湖");
        app.click("upload");
        assertEquals("请输入经度", ShadowToast.getTextOfLatestToast());
        // 190 passes the presence check here; its range is only checked once the latitude is
        // filled too.
        app.type("long_input", "190");
        app.click("upload");
        assertEquals("请输入维度", ShadowToast.getTextOfLatestToast());
        app.type("lat_input", "30.25");
        app.click("upload");
        // With all fields present, longitude 190 fails its format check.
        assertEquals("请检查经度输入格式", ShadowToast.getTextOfLatestToast());
        ((EditText) app.find("long_input")).setText("120.14");
        ((EditText) app.find("lat_input")).setText("95");
        app.click("upload");
        // Longitude 120.14 is accepted, so latitude 95 is the next failure, and the page stays
        // open.
        assertEquals("请检查维度输入格式", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MyUploadFileActivity);
    }
}
