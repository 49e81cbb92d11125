/*
 * Answers the mobile-data warning. Cancel re-enables the update dialog's confirm button. Confirm
 * runs the same download start as the non-mobile branch of DownloadPermissionCallback.
 */
package ui.dialog;

import app.util.ConfirmDialog;

import uni.UNI9B1BC45.view.ApkDownloadTask;

class NetworkWarningCallback implements ConfirmDialog.ConfirmCallback {
    final DownloadPermissionCallback permissionCallback;

    NetworkWarningCallback(DownloadPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onCancel() {
        // Re-enabling lets the user tap again, which asks for permission and checks the network
        // anew.
        permissionCallback.downloadClickListener.updateDialog.ensureButton.setClickable(true);
    }

    @Override
    public void onConfirm() {
        permissionCallback.downloadClickListener.updateDialog.contentText.setText("下载中...");
        // The button stays disabled until the handler receives message 12 from the task.
        permissionCallback.downloadClickListener.updateDialog.ensureButton.setClickable(false);
        ApkDownloadTask task = new ApkDownloadTask(
                permissionCallback.downloadClickListener.context,
                permissionCallback.downloadClickListener.updateDialog.versionModel.getData().getAndroid_number());
        task.setHandler(permissionCallback.downloadClickListener.updateDialog.handler);
        task.execute(permissionCallback.downloadClickListener.versionModel.getData().getAndroid_url());
    }
}
