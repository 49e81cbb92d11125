/*
 * Shows short toasts through the application context, and maps its two lengths onto the platform
 * Toast constants.
 */
package uni.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.locks.ReentrantLock;

public class ToastUtils {

    static {
        new ReentrantLock();
    }

    /**
     * The duration field is read directly by show2. Only LENGTH_SHORT is used.
     */
    public enum ToastLength {
        LENGTH_SHORT(Toast.LENGTH_SHORT),
        LENGTH_LONG(Toast.LENGTH_LONG);

        private int duration;

        ToastLength(int duration) {
            this.duration = duration;
        }
    }

    public static void show(final Context context, final String msg) {
        show2(context, msg);
    }

    @SuppressLint("ShowToast")
    public static void show2(final Context context, final String msg) {

        // The toast uses the application context instead of the one passed in, so any Context
        // works. A null context throws.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, ToastLength.LENGTH_SHORT.duration);
        toast.show();
    }
}
