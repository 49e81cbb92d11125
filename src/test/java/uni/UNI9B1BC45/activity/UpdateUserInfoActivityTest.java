package uni.UNI9B1BC45.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import config.AppConfig;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.me.Users;

/** J38: the profile editor uploads the avatar and saves name and sex; the me page shows them. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserInfoActivityTest {

    /**
     * The file holds only the first four bytes of the PNG signature, enough to be a real file the
     * picker answer can name.
     */
    private static File image() throws Exception {
        File file = File.createTempFile("face", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }

    @Test
    public void avatarNameAndSexAreSavedAndShownOnTheMePage() throws Exception {
        StandInServer server = StandIns.start();
        AppDriver app = new AppDriver();
        JsonObject user = Users.onMePage(app, 1);
        app.click("user_name");
        assertTrue(app.current() instanceof UpdateUserInfoActivity);

        app.click("userIconParent");
        app.answer(new Intent().setData(Uri.fromFile(image())));
        assertTrue(user.get("avatar").getAsString().startsWith(server.url("files/")));
        app.click("name");
        ((EditText) app.find("input")).setText(""); // the dialog starts with the current name
        app.type("input", "地球旅人");
        app.click("ensure");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        app.click("woman_parent");
        // The sex is saved to the server as soon as the option is tapped, with no separate
        // confirm; 2 is the value this option stores.
        assertEquals(2, user.get("sex").getAsInt());

        app.back();
        assertEquals("地球旅人", ((TextView) app.find("user_name")).getText().toString());
    }

    @Test
    public void aFailedAvatarUploadSaysSoAndKeepsTheProfile() throws Exception {
        StandInServer server = StandIns.start();
        AppDriver app = new AppDriver();
        JsonObject user = Users.onMePage(app, 1);
        app.click("user_name");
        // Set after StandIns.start, because each call to start sets the upload addresses again and
        // would undo this.
        AppConfig.avatarUploadUrl = server.url("api/root/missing"); // the upload host answers 404
        app.click("userIconParent");
        app.answer(new Intent().setData(Uri.fromFile(image())));
        assertEquals("头像上传失败", ShadowToast.getTextOfLatestToast());
        // The record's avatar is still the empty string it started with, so a failed upload
        // changes nothing.
        assertEquals("", user.get("avatar").getAsString());
    }
}
