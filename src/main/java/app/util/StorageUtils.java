/*
 * Resolves a subdirectory named custom: on Android 10 and later inside the app-specific external
 * "files" directory, on older versions under files/ at the external storage root. Returns null
 * when the base directory is null or missing; the returned directory itself is not created here.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 目录存储管理
 */
public class StorageUtils {

    public static File getAppFilesDir(Context context, String custom) {
        File assetDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+: 使用 getExternalFilesDir
            assetDir = context.getExternalFilesDir("files");
            if (assetDir == null || !assetDir.exists()) {
                return null;
            } else {
                assetDir = new File(assetDir, custom);
                LogUtils.log("-----" + custom + "/");
            }
        } else {
            // Android 9 及以下版本：使用 Environment.getExternalStorageDirectory()
            assetDir = Environment.getExternalStorageDirectory();
            if (assetDir == null || !assetDir.exists()) {
                return null;
            } else {
                assetDir = new File(assetDir, "files/" + custom + "/");
            }
        }
        return assetDir;
    }
}
