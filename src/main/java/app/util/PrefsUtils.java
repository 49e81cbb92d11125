package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地化存储
 */
public class PrefsUtils {
    /**
     * All methods share this one file, so keys form a single namespace. Reading a key as a type
     * other than the one stored throws ClassCastException.
     */
    private static String spFileName = "key-value-sp"; // sp文件名称

    /**
     * 获取Boolean值
     *
     * @param key          存储的key
     * @param defaultValue 当key不存在时的默认值
     * @return key对应的Boolean值
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 获取int值
     *
     * @param key 存储的key
     * @return key对应的int值，key不存在时为-1
     */
    public static int getInt(Context ctx, String key) {
        // -1 also means "missing", so a stored -1 cannot be told apart from an absent key.
        return getInt(ctx, key, -1);
    }

    /**
     * 获取int值
     *
     * @param key          存储的key
     * @param defaultValue 当key不存在时的默认值
     * @return key对应的int值
     */
    public static int getInt(Context ctx, String key, int defaultValue) {
        SharedPreferences sp = ctx.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    /**
     * 获取String值
     *
     * @param key 存储的key
     * @return key对应的String值
     */
    public static String getString(Context ctx, String key) {
        // A null context or key gives "", but a missing key gives null.
        if (ctx == null) return "";
        if (key == null) return "";
        return getString(ctx, key, null);
    }

    /**
     * 获取String值
     *
     * @param key          存储的key
     * @param defaultValue 当key不存在时的默认值
     * @return key对应的String值
     */
    public static String getString(Context ctx, String key, String defaultValue) {
        SharedPreferences sp = ctx.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }



    /**
     * 存储Boolean值
     *
     * @param key   存储的key
     * @param value key要存储的值
     * @return true为存储成功
     */
    public static boolean putBoolean(Context ctx, String key, boolean value) {
        SharedPreferences sp = ctx.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = sp.edit();
        spEdit.putBoolean(key, value);
        // commit writes synchronously on the calling thread and returns false if the write fails.
        return spEdit.commit();
    }

    /**
     * 存储int值
     *
     * @param key   存储的key
     * @param value key要存储的值
     * @return true为存储成功
     */
    public static boolean putInt(Context ctx, String key, int value) {
        SharedPreferences sp = ctx.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = sp.edit();
        spEdit.putInt(key, value);
        return spEdit.commit();
    }

    /**
     * 存储String值
     *
     * @param key   存储的key
     * @param value key要存储的值
     * @return true为存储成功
     */
    public static boolean putString(Context ctx, String key, String value) {
        // Uses the application context but the same file name, so the readers see this value.
        SharedPreferences sp = ctx.getApplicationContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = sp.edit();
        spEdit.putString(key, value);
        return spEdit.commit();
    }

    /**
     * 删除key
     */
    public static boolean remove(Context ctx, String key) {
        SharedPreferences sp = ctx.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.edit().remove(key).commit();
    }
}
