package uni.UNI9B1BC45;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, as Android would do it for the app under Robolectric: starts activities
 * (following the ones that the app starts and finishes, delivering results to
 * startActivityForResult callers), applies a user's actions and reads the screen back.
 * Used by RunApp (./run.sh) and by the tests.
 */
public class AppDriver {

    /** One activity on the back stack, with the request that started it. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * -1 when started without a result request; a finish then delivers nothing below.
         */
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * push and peek work at the head, so peek() is the top and iteration runs from the top down.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final StringBuilder log = new StringBuilder();
    /** The latest request that went outside the app (a picker), for answer(). */
    private Intent outside;

    public AppDriver() {
        // network calls run where they are subscribed, so each action settles before the next
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the same for AsyncTask downloads
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        // Without a launcher the intent is null; push logs it as outside the app.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity start(Intent intent) {
        push(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** What happened since the last call: activities started and finished, outside intents. */
    public String takeLog() {
        String s = log.toString();
        log.setLength(0);
        return s;
    }

    private void push(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // An intent naming no component, or a class not in the app, is logged and kept for
            // answer() instead of started.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NullPointerException e) {
            log.append("  (outside the app: ").append(intent).append(")\n");
            outside = intent;
            return;
        }
        // The old top is paused and stopped before the new one is created.
        if (!stack.isEmpty()) stack.peek().controller.pause().stop();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // Only marked here; the next settle round pops them.
            for (Entry e : stack) e.controller.get().finish();
        }
        log.append("  started ").append(cls.getSimpleName()).append('\n');
        stack.push(new Entry(Robolectric.buildActivity(cls, intent), intent, requestCode));
        // setup runs the new activity through create, start and resume.
        stack.peek().controller.setup();
    }

    /** Runs the main looper until the app is quiet, following started and finished activities. */
    public void settle() {
        // At most 100 rounds, so an app that keeps starting activities cannot hang the test;
        // returns on the first quiet round.
        for (int round = 0; round < 100; round++) {
            ShadowLooper.idleMainLooper();
            boolean changed = false;
            Activity top = current();
            if (top != null) {
                ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                if (next != null) {
                    // Takes the same intent off the application's list, so the next round does not
                    // push it a second time.
                    shadowOf(app).getNextStartedActivity();
                    push(next.intent, next.requestCode);
                    changed = true;
                } else {
                    // started through the application context
                    Intent started = shadowOf(app).getNextStartedActivity();
                    if (started != null) {
                        push(started, -1);
                        changed = true;
                    }
                }
            }
            // One round may both start and finish activities.
            changed |= popFinished();
            if (!changed) return;
        }
    }

    private boolean popFinished() {
        boolean changed = false;
        Entry top = stack.peek();
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            Activity a = e.controller.get();
            // Also drops activities that the app has already destroyed.
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            it.remove();
            // Only the top is running; lower entries were stopped when covered.
            if (e == top) e.controller.pause().stop();
            // Not destroyed a second time.
            if (!a.isDestroyed()) e.controller.destroy();
            log.append("  finished ").append(a.getClass().getSimpleName()).append('\n');
            Entry below = stack.peek();
            // When the top goes, the next one down receives the result (if one was requested) and
            // is resumed, then becomes the top. In a chain of finished activities each one is
            // resumed in turn and popped, down to the first survivor.
            if (e == top && below != null) {
                if (e.requestCode >= 0) {
                    ShadowActivity sa = shadowOf(a);
                    shadowOf(below.controller.get())
                            .receiveResult(e.intent, sa.getResultCode(), sa.getResultIntent());
                }
                below.controller.restart().resume();
                top = below;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Answers the latest outside request (a picker) with RESULT_OK and that data, as the picked-from
     * app does; then waits up to 10 s for a loading dialog to close (uploads run on their own thread).
     */
    public void answer(Intent data) throws InterruptedException {
        shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, data);
        settle();
        // 200 tries 50 ms apart: about 10 s at most.
        for (int i = 0; i < 200 && dialog() instanceof dialog.LoadingDialog; i++) {
            // A real sleep, since the upload thread is not driven by the looper.
            Thread.sleep(50);
            settle();
        }
    }

    /** The latest dialog if it is showing. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The view with that id name, looked for in an open dialog first; "name#n" is the n-th such view. */
    public View find(String idName) {
        // e.g. "recycler#2" is the second such view in depth-first order, looked for in the
        // activity's window only.
        if (idName.matches(".+#\\d+")) {
            int at = idName.lastIndexOf('#');
            int id = app.getResources().getIdentifier(idName.substring(0, at), "id", app.getPackageName());
            List<View> all = new ArrayList<>();
            withId(current().getWindow().getDecorView(), id, all);
            int n = Integer.parseInt(idName.substring(at + 1));
            // n counts from 1; id 0 means no resource has that name.
            if (id == 0 || n < 1 || n > all.size()) throw new IllegalArgumentException("no view " + idName);
            return all.get(n - 1);
        }
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View v = null;
        // The dialog comes first, so its view wins over an activity view with the same id.
        if (id != 0 && dialog() != null) v = dialog().findViewById(id);
        if (id != 0 && v == null && current() != null) v = current().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    public void click(String idName) {
        find(idName).performClick();
        settle();
    }

    /**
     * Clicks the view and returns the status the app exited with (System.exit is trapped so the
     * test JVM lives on); fails if the app did not exit.
     */
    public int clickAndExit(String idName) {
        SecurityManager previous = System.getSecurityManager();
        // Only exit is refused; the empty checkPermission lets everything else through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException(Integer.toString(status));
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            click(idName);
        } catch (SecurityException e) {
            // The status comes back through the exception message. If the app catches the
            // exception itself, the AssertionError below follows.
            return Integer.parseInt(e.getMessage());
        } finally {
            // Restored before returning, so other tests run with the usual manager.
            System.setSecurityManager(previous);
        }
        throw new AssertionError("the app did not exit");
    }

    /**
     * Clicks the view that shows exactly this text (or its nearest clickable parent, as a list
     * row's), in an open dialog first; lists are scrolled down until it shows.
     */
    public void clickText(String text) {
        // At most 30 scrolls.
        for (int i = 0; i < 30; i++) {
            View root = dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
            View v = withText(root, text);
            if (v != null) {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                settle();
                return;
            }
            // Stops when nothing visible can scroll further down.
            if (!scrollDown(root)) break;
            settle();
        }
        throw new IllegalArgumentException("no view shows " + text);
    }

    private static void withId(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static View withText(View v, String text) {
        // GONE and INVISIBLE subtrees are skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters, so spanned text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean scrollDown(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v.canScrollVertically(1)) {
            // Half the view's height, at least 1 px, so even a zero-height view moves.
            v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first: the first view that can scroll is the one scrolled.
                if (scrollDown(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** A touch down and up on the middle of the view, as a finger gives it. */
    public void tap(String idName) {
        View v = find(idName);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the centre; e.g. a 200x80 view at (100, 40) is touched at (200,
        // 80).
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** A finger put down on the view (the panels' controls act on ACTION_DOWN). */
    public void press(View v) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN, with no UP, at (1, 1) in the view's own coordinates.
        send(v, t, t, MotionEvent.ACTION_DOWN, 1, 1);
        settle();
    }

    public void tapAt(float x, float y) {
        Dialog d = dialog();
        touch(d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView(), x, y);
    }

    /** A finger put down at (x1, y1), moved in a few steps to (x2, y2) and lifted, on the window, as a user pans. */
    public void drag(float x1, float y1, float x2, float y2) {
        View root = current().getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        send(root, t, t, MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 5; i++) {
            // Five moves 20 ms apart; e.g. x from 0 to 100 gives 20, 40, 60, 80, 100, and the UP
            // comes at 120 ms.
            send(root, t, t + 20 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
        }
        send(root, t, t + 120, MotionEvent.ACTION_UP, x2, y2);
        settle();
    }

    private void touch(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        send(root, t, t, MotionEvent.ACTION_DOWN, x, y);
        send(root, t, t + 50, MotionEvent.ACTION_UP, x, y);
        settle();
    }

    private static void send(View target, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        target.dispatchTouchEvent(e);
        // Returned to the pool after dispatch, so no handler may keep the event.
        e.recycle();
    }

    /** Focuses the view and types the text as key events, as a hardware keyboard sends them. */
    public void type(String idName, String text) {
        View v = find(idName);
        v.requestFocus();
        // The virtual keyboard map has no keys for non-ASCII text, so such text is appended and
        // key listeners never see it.
        if (v instanceof EditText && !text.chars().allMatch(c -> c < 128)) {
            ((EditText) v).getText().append(text); // no key events for such characters
        } else {
            for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
                v.getRootView().dispatchKeyEvent(e);
            }
        }
        settle();
    }

    public void back() {
        Dialog d = dialog();
        // A dialog gets onBackPressed directly, not a key event.
        if (d != null) d.onBackPressed();
        else {
            // the key goes through onKeyDown/onKeyUp, as the device's back key does
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** A tap on the middle of the first shown view whose text is exactly that (list rows, chips). */
    public void tapText(String text) {
        Dialog d = dialog();
        View v = d != null ? withText(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = withText(current().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalArgumentException("no view showing " + text);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** The user allows the permissions (names without the android.permission. prefix) when asked. */
    public void grant(String... permissions) {
        // e.g. "CAMERA" grants android.permission.CAMERA.
        for (String p : permissions) shadowOf(app).grantPermissions("android.permission." + p);
    }

    /** Holds a QR code with that text before the open scanner screen (the scanner stand-in). */
    public void scan(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) image.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        ((com.xuanyun.zxing.common.zxing.CaptureActivity) current()).decodeImage(image);
        settle();
    }

    /** Grants the location permissions and sends a GPS fix, as a device with its GPS on does. */
    public void locate(double lng, double lat) {
        shadowOf(app).grantPermissions(uni.UNI9B1BC45.common.BaseActivity.locationPermissions);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        settle();
    }

    public void waitMs(long ms) {
        // Moves the clock on by ms, running tasks that fall due, then settles.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        settle();
    }

    /** What the screen shows: the visible texts with their ids, an open dialog, the latest toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity a = current();
        if (a == null) return "(no activity)\n";
        View root = a.getWindow().getDecorView();
        out.append(a.getClass().getSimpleName()).append(" (").append(root.getWidth()).append('x')
                .append(root.getHeight()).append("):\n");
        dump(root, out);
        Dialog d = dialog();
        if (d != null) {
            out.append("Dialog ").append(d.getClass().getSimpleName()).append(":\n");
            dump(d.getWindow().getDecorView(), out);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) out.append("Toast: ").append(toast).append('\n');
        return out.toString();
    }

    private static void dump(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // App resource ids start at 0x7f000000; framework and generated ids print without a name.
        String id = v.getId() != View.NO_ID && v.getId() >= 0x7f000000
                ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().length() > 0 ? "\"" + t.getText() + "\""
                    : "(hint \"" + (t.getHint() == null ? "" : t.getHint()) + "\")";
            out.append("  ").append(v.getClass().getSimpleName()).append(id).append(' ').append(text)
                    .append(v instanceof EditText && v.isFocused() ? " [focused]" : "").append('\n');
        } else if (!id.isEmpty() && (v.isClickable() || !v.getClass().getName().startsWith("android"))) {
            // clickable views, and the app's own views (the map's buttons react to touch)
            out.append("  ").append(v.getClass().getSimpleName()).append(id)
                    .append(v.isClickable() ? " [clickable]\n" : "\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), out);
        }
    }

    /** Saves a PNG of the screen, with an open dialog drawn over it. */
    public File shot(String path) throws Exception {
        View root = current().getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, as an unmeasured view has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            // The dialog is centred; e.g. an 800x600 dialog on a 1080x1920 screen is drawn at
            // (140, 660).
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        File png = new File(path).getAbsoluteFile();
        // Creates any missing parent folders before writing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
