package uni.UNI9B1BC45;

import android.content.Intent;
import android.widget.CheckBox;

import config.AppConfig;

import java.io.IOException;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import uni.UNI9B1BC45.activity.login.LoginActivity;

/**
 * Starts the stand-in server (stubs/server) once per sandbox and points the app's address settings
 * (config.AppConfig) at it. Call it inside the test (the sandbox has its own AppConfig).
 */
public final class StandIns {
    private static StandInServer server;

    public static synchronized StandInServer start() throws IOException {
        if (server == null) server = StandInServer.start(Paths.get("stubs/server/seed.json"));
        AppConfig.apiBaseUrl = server.url("api/");
        AppConfig.videoUploadUrl = server.url("api/root/qiniu/upload");
        AppConfig.avatarUploadUrl = server.url("api/root/local/upload");
        AppConfig.coordConvertUrl = server.url("geoconv/v1/");
        AppConfig.streetViewUrl = server.url("streetview/");
        return server;
    }

    /** Logs a registered user in through the app's own login screen, as a user does. */
    public static void logIn(AppDriver app, String tel, String password) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("phone_input", tel);
        app.type("pwd_input", password);
        ((CheckBox) app.find("agree")).setChecked(true);
        app.click("pwd_login");
    }
}
