/*
 * Handles taps on the update dialog's confirm button by asking for write-storage permission. The
 * result goes to a DownloadPermissionCallback, which reads this listener's fields to reach the
 * dialog, context and version model.
 */
package ui.dialog;

import android.Manifest;
import android.content.Context;
import android.view.View;

import app.util.PermissionChecker;

import uni.UNI9B1BC45.model.me.CheckVersionModel;

class DownloadClickListener implements View.OnClickListener {

    final UpdateDialog updateDialog;
    final Context context;
    final CheckVersionModel versionModel;

    DownloadClickListener(UpdateDialog updateDialog, Context context, CheckVersionModel versionModel) {
        this.updateDialog = updateDialog;
        this.context = context;
        this.versionModel = versionModel;
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a fresh checker and callback, so the network check runs again on every
        // attempt.
        new PermissionChecker().requestPermission(new DownloadPermissionCallback(this), context,
                "需要请您开启文件存储权限", 2,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
