package ui.dialog;

import android.app.Activity;

import app.util.ConfirmDialog;
import app.api.NetworkUtils2;
import app.util.PermissionChecker;

import uni.UNI9B1BC45.utils.ToastUtils;
import uni.UNI9B1BC45.view.ApkDownloadTask;

/**
 * Runs once storage permission is granted. It decides whether to download now or ask about mobile
 * data first.
 */
class DownloadPermissionCallback implements PermissionChecker.PermissionCallback {
    final DownloadClickListener downloadClickListener;

    DownloadPermissionCallback(DownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    @Override
    public void onGranted() {
        // With no network this only shows a toast. The button stays clickable and the dialog stays
        // open.
        if (!NetworkUtils2.isAnyNetworkConnected(downloadClickListener.context)) {
            ToastUtils.show(downloadClickListener.context, "请检查网络!");
            return;
        }

        // On mobile data the user must confirm first, and the context is cast to Activity.
        // NetworkWarningCallback then starts the download.
        if (NetworkUtils2.isMobileConnected(downloadClickListener.context)) {
            ConfirmDialog.showConfirmDialog((Activity) downloadClickListener.context,
                    "您正在使用2G/3G/4G网络，继续下载将消耗较多流量。建议在WiFi环境下更新。",
                    new NetworkWarningCallback(this)).show();
        } else {
            // The button is disabled so a second tap cannot start a parallel download task.
            downloadClickListener.updateDialog.contentText.setText("下载中...");
            downloadClickListener.updateDialog.ensureButton.setClickable(false);
            ApkDownloadTask task = new ApkDownloadTask(downloadClickListener.context,
                    downloadClickListener.updateDialog.versionModel.getData().getAndroid_number());
            task.setHandler(downloadClickListener.updateDialog.handler);
            task.execute(downloadClickListener.versionModel.getData().getAndroid_url());
        }
    }
}
