package uni.UNI9B1BC45;

import android.content.Intent;
import android.widget.CheckBox;

import config.AppConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import uni.UNI9B1BC45.activity.login.LoginActivity;

/**
 * Starts the stand-in server (stubs/server) once per test (a test is a new app, as a new process
 * is: a fresh server, no session) and points the app's address settings
 * (config.AppConfig) at it. Call it inside the test (the sandbox has its own AppConfig).
 */
public final class StandIns {
    /**
     * Static, so it outlives a single test inside the same class loader.
     */
    private static StandInServer server;
    private static Object startedFor;

    public static synchronized StandInServer start() throws IOException {
        // A different application object means a new test: restart the server and drop any
        // session.
        if (server == null || startedFor != RuntimeEnvironment.getApplication()) {
            // The first start passes 0.
            int port = server == null ? 0 : server.port(); // the app keeps its first address
            // The old server is stopped first so its port can be bound again.
            if (server != null) server.stop();
            server = StandInServer.start(Paths.get("stubs/server/seed.json"), port);
            startedFor = RuntimeEnvironment.getApplication();
            // An empty token means no one is logged in.
            uni.UNI9B1BC45.network.ApiClient.token = "";
        }
        // Set on every call, not only on a restart, because each sandbox has its own AppConfig.
        AppConfig.apiBaseUrl = server.url("api/");
        AppConfig.videoUploadUrl = server.url("api/root/qiniu/upload");
        AppConfig.avatarUploadUrl = server.url("api/root/local/upload");
        AppConfig.coordConvertUrl = server.url("geoconv/v1/");
        AppConfig.streetViewUrl = server.url("streetview/");
        return server;
    }

    /** The account logs in on another device (straight to the stand-in), retiring the app's token. */
    public static void logInElsewhere(String tel, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url("api/common/login")).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"tel\":\"" + tel + "\",\"pwd\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        // Reading the reply makes the request go out and finish before this returns. An error
        // status surfaces as an IOException.
        c.getInputStream().close();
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
