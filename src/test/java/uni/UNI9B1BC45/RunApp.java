package uni.UNI9B1BC45;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host, outside the test suite (not matched by
 * surefire's *Test pattern): the manifest's launcher activity, or the one named by
 * -Dapp.activity; then the actions given as arguments, printing the screen after the last. The
 * stand-in server (stubs/server) is started first and the app's server addresses point at it.
 *   click:<id>        performClick on the view with that id (an open dialog first)
 *   text:<text>       performClick on the view showing that text (lists scroll down to it)
 *   pick:<file>       answer the latest picker the app opened with that file
 *   tap:<id>          a touch down and up on the view; tap:<x>,<y> the same at a point
 *   tapText:<text>    tap the view showing that text (list rows, chips)
 *   drag:<x1>,<y1>,<x2>,<y2>  a finger down at the first point, a few moves, then up at the
 *                     second, on the window (pans the map)
 *   grant:<P>[,<P>]   allow permissions (e.g. CAMERA) when the app asks
 *   scan:<text>       hold a QR code with that text before the open scanner screen
 *   gps:<lng>,<lat>   grant the location permissions and send a GPS fix
 *   type:<id>=<text>  focus the view and type the text; type:<id>=sms:<tel> types the latest SMS
 *                     code the stand-in sent to that phone (the one on its log)
 *   elsewhere:<tel>=<pwd>  the account logs in on another device (straight to the stand-in),
 *                     which retires the app's token
 *   back              the back key
 *   wait:<ms>         advance the clock
 *   screen            print the screen now
 *   shot:<file.png>   screenshot path (default target/screenshots/app.png)
 *   login:<tel>=<pwd>[,<roleId>]  register the user on the stand-in (as a test's setup; a role
 *                     given also shows commission) and log in through the login screen
 * -Dapp.verify=1 (VERIFY=1 ./run.sh) turns on config.AppConfig.verify, the local trial mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        // The sandbox reloads this class in its own class loader: pass args via a property.
        System.setProperty("app.args", String.join("\n", args));
        // Running through JUnitCore lets RobolectricTestRunner build the Android sandbox around
        // run().
        Result result = new JUnitCore().run(RunApp.class);
        // Each failure's full trace goes to stderr, and the exit code is 1 unless the run passed,
        // so a calling script can tell a failed run.
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The server starts and the address settings are set before the app launches, so the first
        // screen already talks to it.
        server.StandInServer server = StandIns.start();
        // Set before launch, so the first screen sees the mode.
        config.AppConfig.verify = "1".equals(System.getProperty("app.verify"));
        String version = System.getenv("SERVER_VERSION"); // a newer release on the server: "101" or "101,2" (forced)
        if (version != null) {
            String[] v = version.split(",");
            // "101" becomes publishVersion(101, "101", 1); "101,2" passes 2 as the last argument,
            // the forced case.
            server.publishVersion(Integer.parseInt(v[0]), v[0], v.length > 1 ? Integer.parseInt(v[1]) : 1);
        }
        AppDriver driver = new AppDriver();
        String name = System.getProperty("app.activity", "");
        // An empty or absent property means the manifest's launcher activity.
        if (name.isEmpty()) driver.launch();
        else driver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), name));
        System.out.print("Launched on Android SDK " + android.os.Build.VERSION.SDK_INT + "\n" + driver.takeLog());

        String shot = "target/screenshots/app.png";
        // main joined the arguments with "\n". An empty string would split into one empty action
        // and hit the unknown-action branch, so it becomes no actions.
        String raw = System.getProperty("app.args", "");
        for (String arg : raw.isEmpty() ? new String[0] : raw.split("\n")) {
            System.out.println("> " + arg);
            if (arg.startsWith("click:")) {
                driver.click(arg.substring(6));
            } else if (arg.startsWith("pick:")) {
                driver.answer(new Intent().setData(android.net.Uri.fromFile(new java.io.File(arg.substring(5)).getAbsoluteFile())));
            } else if (arg.startsWith("text:")) {
                driver.clickText(arg.substring(5));
            } else if (arg.matches("tap:[0-9.]+,[0-9.]+")) {
                String[] xy = arg.substring(4).split(",");
                driver.tapAt(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else if (arg.matches("drag:[0-9.]+(,[0-9.]+){3}")) {
                String[] p = arg.substring(5).split(",");
                driver.drag(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]));
            } else if (arg.startsWith("tapText:")) {
                driver.tapText(arg.substring(8));
            } else if (arg.startsWith("grant:")) {
                driver.grant(arg.substring(6).split(","));
            } else if (arg.startsWith("scan:")) {
                driver.scan(arg.substring(5));
            } else if (arg.matches("gps:[0-9.]+,[0-9.]+")) {
                String[] xy = arg.substring(4).split(",");
                driver.locate(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
            } else if (arg.startsWith("tap:")) {
                driver.tap(arg.substring(4));
            } else if (arg.startsWith("type:")) {
                // A limit of 2 lets the typed text itself contain '='. Without any '=', kv[1] does
                // not exist and the run fails.
                String[] kv = arg.substring(5).split("=", 2);
                // The code is looked up when this action runs, so an earlier action must already
                // have made the app request it.
                driver.type(kv[0], kv[1].startsWith("sms:") ? server.smsCode(kv[1].substring(4)) : kv[1]);
            } else if (arg.startsWith("elsewhere:")) {
                String[] kv = arg.substring(10).split("=", 2);
                StandIns.logInElsewhere(kv[0], kv[1]);
            } else if (arg.equals("back")) {
                driver.back();
            } else if (arg.startsWith("wait:")) {
                driver.waitMs(Long.parseLong(arg.substring(5)));
            } else if (arg.equals("screen")) {
                System.out.print(driver.screen());
            } else if (arg.startsWith("login:")) {
                // "13800000301=pw,3" splits into ["13800000301", "pw", "3"]. A password holding
                // '=' or ',' would be cut apart.
                String[] u = arg.substring(6).split("[=,]");
                com.google.gson.JsonObject user = server.addUser(u[0], u[1]);
                if (u.length > 2) {
                    // The returned user record is edited before logging in, so the login already
                    // sees the role and the commission flag.
                    user.addProperty("roleId", Integer.parseInt(u[2]));
                    user.addProperty("isShowCommission", 1);
                }
                StandIns.logIn(driver, u[0], u[1]);
            } else if (arg.startsWith("shot:")) {
                // This only changes the path. The one screenshot is taken after the last action.
                shot = arg.substring(5);
            } else {
                // An unknown action ends the run as a test failure, so main exits with 1.
                throw new IllegalArgumentException("unknown action " + arg);
            }
            System.out.print(driver.takeLog());
        }
        // If the last activity has closed, nothing is printed for the screen and no screenshot is
        // taken.
        System.out.print(driver.current() == null ? "The app has closed.\n" : driver.screen());
        if (driver.current() != null) System.out.println("Screenshot: " + driver.shot(shot));
    }
}
