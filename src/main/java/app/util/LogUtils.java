/*
 * Writes info, debug and error messages to logcat, all under one fixed tag.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    /**
     * Filtering logcat by this tag shows only this helper's messages.
     */
    private static final String TAG = "uni.UNI9B1BC45";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
