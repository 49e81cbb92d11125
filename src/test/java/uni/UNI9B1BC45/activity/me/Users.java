package uni.UNI9B1BC45.activity.me;

import android.content.Intent;
import com.google.gson.JsonObject;
import java.util.Random;
import java.util.function.BiConsumer;
import okhttp3.RequestBody;
import org.json.JSONObject;
import app.api.ResponseCallback;
import uni.app.utils.AppUtils;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;

/** Setup for the me-page tests: a registered user with a given role, logged in, on the me page. */
public final class Users {
    private static final Random RANDOM = new Random();

    public static String newTel() {
        // Gives "13" plus nine digits: nextInt yields 0 to 899999998, so 0 gives 13100000000. The
        // result is always 11 digits.
        return "13" + (100000000 + RANDOM.nextInt(899999999));
    }

    /** Registers a user (roles 4 and 5 also see commission), logs in and opens the me page. */
    public static JsonObject onMePage(AppDriver app, int roleId) throws Exception {
        StandInServer server = StandIns.start();
        String tel = newTel();
        JsonObject user = server.addUser(tel, "pw1234");
        user.addProperty("roleId", roleId);
        // Any role of 4 or more gets 1, e.g. 4 gives 1 and 1 gives 0.
        user.addProperty("isShowCommission", roleId >= 4 ? 1 : 0);
        StandIns.logIn(app, tel, "pw1234");
        // Opens the me page directly without launch, so no map lies under it.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MeActivity.class));
        return user;
    }

    /** Creates a record for the logged-in user through the app's own request, e.g. createVideo. */
    static void create(AppDriver app, BiConsumer<RequestBody, ResponseCallback<String>> request, String json)
            throws Exception {
        request.accept(AppUtils.jsonObjectBody(new JSONObject(json)), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String reply, String data) {
            }
        });
        // Lets the request finish, so the record exists before the caller goes on. The reply
        // itself is ignored.
        app.settle();
    }

    /** How many rows the list with that id holds. */
    static int rows(AppDriver app, String listId) {
        // Counts adapter items, so rows scrolled off screen count too.
        return ((androidx.recyclerview.widget.RecyclerView) app.find(listId)).getAdapter().getItemCount();
    }
}
