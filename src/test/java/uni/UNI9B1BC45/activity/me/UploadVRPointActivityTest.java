/*
 * Fills the four-field VR point form and submits it. A full, in-range form is created and appears
 * in the user's VR list. A missing field, a longitude of 181 or a latitude of 90.5 is named by its
 * own toast, and latitude 9.5 then succeeds.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import uni.UNI9B1BC45.AppDriver;

/** J44: a VR point is created from the form; an empty field, a bad longitude or latitude is named. */
@RunWith(RobolectricTestRunner.class)
public class UploadVRPointActivityTest {

    /**
     * Clears all four inputs, types title, link, longitude and latitude into input#1 to input#4
     * and submits; an empty value leaves its field blank, which is how a missing field is tested.
     */
    private static void fill(AppDriver app, String lng, String lat) {
        String[] values = {"故宫", "https://vr.example/gugong", lng, lat};
        for (int i = 0; i < 4; i++) ((EditText) app.find("input#" + (i + 1))).setText("");
        for (int i = 0; i < 4; i++) if (!values[i].isEmpty()) app.type("input#" + (i + 1), values[i]);
        app.click("upload");
    }

    @Test
    public void aVrPointIsCreatedAndListed() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("上传VR点");
        fill(app, "116.397", "39.918");
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        app.back();
        app.clickText("我的VR点");
        assertTrue(app.screen().contains("\"故宫\""));
    }

    @Test
    public void eachCheckedMistakeShowsItsMessage() throws Exception {
        AppDriver app = new AppDriver();
        Users.onMePage(app, 1);
        app.clickText("上传VR点");
        // A blank latitude gives the fill-in-all message before any range check.
        fill(app, "116.397", "");
        assertEquals("请填写完整信息！", ShadowToast.getTextOfLatestToast());
        // 181 is refused as a longitude while 116.397 is accepted.
        fill(app, "181", "39.918");
        assertEquals("请检查经度信息格式", ShadowToast.getTextOfLatestToast());
        // 90.5 is refused as a latitude and no dialog remains open.
        fill(app, "116.397", "90.5");
        assertEquals("请检查纬度信息格式", ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.dialog());
        // Once the latitude is 9.5, the same form is created.
        fill(app, "116.397", "9.5");
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }
}
