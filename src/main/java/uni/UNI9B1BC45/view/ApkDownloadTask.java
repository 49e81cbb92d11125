/*
 * Downloads one APK from the first URL given to execute into the app's external Downloads folder,
 * reports percent progress while copying, and then hands the finished file to the system
 * installer. doInBackground runs off the main thread and returns the file, or null on any
 * exception. onProgressUpdate and onPostExecute run on the main thread. They send UI updates to
 * the handler if setHandler was called before execute, and otherwise to the context when it is a
 * CheckVersionActivity.
 */
package uni.UNI9B1BC45.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.LogUtils;

import uni.UNI9B1BC45.activity.me.CheckVersionActivity;

/**
 * 下载新版本 APK，下载完成后打开安装界面。进度（百分比，Double）以消息 11 发给 handler，结束时发
 * 消息 12 让调用方恢复按钮；没有 handler 时交给 CheckVersionActivity 的 setProgressText/restoreUpdateButton。
 */
@SuppressLint("StaticFieldLeak")
public class ApkDownloadTask extends AsyncTask<String, Double, File> {

    private final Context context;
    private final double version;
    /**
     * Set through setHandler. When it is null, progress and completion go to the context instead.
     */
    private Handler handler;

    public ApkDownloadTask(Context context, double version) {
        this.context = context;
        this.version = version;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected File doInBackground(String... urls) {
        // The version double is part of the name, so version 2.5 writes app_2.5.apk. An existing
        // file with that name is overwritten.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app_" + version + ".apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // This is -1 when the server sends no length. The check below then turns progress
            // reporting off, but the copy still runs to the end.
            long total = connection.getContentLength();
            // Try-with-resources closes both streams, even when a read or write throws partway
            // through.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // Example: 4,096,000 of 8,192,000 bytes copied publishes 50.0.
                        publishProgress(done * 100.0 / total);
                    }
                }
            }
            return file;
        } catch (Exception e) {
            LogUtils.error("apk download failed: " + e);
            // A null result makes onPostExecute skip the install step, though it still restores
            // the button.
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Double... values) {
        if (handler != null) {
            handler.obtainMessage(11, values[0]).sendToTarget();
        } else if (context instanceof CheckVersionActivity) {
            ((CheckVersionActivity) context).setProgressText(values[0]);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (handler != null) {
            handler.sendEmptyMessage(12);
        } else if (context instanceof CheckVersionActivity) {
            ((CheckVersionActivity) context).restoreUpdateButton();
        }
        if (file != null) {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or getUriForFile throws.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK lets a context that is not an activity start the installer. The read grant
            // lets the installer open the content URI.
            context.startActivity(intent);
        }
    }
}
