/*
 * Shows the app-update prompt only when the server's version number is higher than the installed
 * one, and drives the APK download. A tap on confirm goes through DownloadClickListener,
 * DownloadPermissionCallback and, on mobile data, NetworkWarningCallback. These read the
 * package-private fields here and start an ApkDownloadTask wired to handler. The task's messages
 * swap the description text for a progress bar and back again. If the version is not newer, no
 * views are bound and nothing is shown.
 */
package ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DensityUtil;
import app.util.VersionUtils;

import uni.UNI9B1BC45.BaseApplication;
import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.me.CheckVersionModel;
import uni.UNI9B1BC45.view.ApkDownloadTask;

public class UpdateDialog extends BaseDialog {

    private ImageView cancelButton;
    private TextView helpButton;
    /**
     * These fields are package-private so the listener and callback classes can change them. They
     * stay null when the version check fails.
     */
    TextView ensureButton;
    TextView contentText;
    private ProgressBar progressBar;
    CheckVersionModel versionModel;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog. The dialog
     * must be built on the main thread so handleMessage can touch views.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 11 carries the progress as a boxed Double in obj, and values of zero or less
            // are ignored. The first positive value hides the text and shows the bar, and a value
            // such as 37.6 sets the bar to 37 through the int cast.
            if (msg.what == 11) {
                double progress = (double) msg.obj;
                if (progress > 0) {
                    if (contentText.getVisibility() == View.VISIBLE) {
                        contentText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress((int) progress);
                }
            }

            // Message 12 restores the idle state. It makes the button clickable and hides the bar.
            // It puts back the update description, or an empty string when the model has none.
            if (msg.what == 12) {
                ensureButton.setClickable(true);
                contentText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                contentText.setText(versionModel != null && !TextUtils.isEmpty(versionModel.getData().getAndroid_update_desc()) ?
                        versionModel.getData().getAndroid_update_desc() : "");
            }
        }
    };


    public UpdateDialog(final Context context, CheckVersionModel checkVersionModel) {
        super(new Builder()
                .setContext(context)
                .setWidth(DensityUtil.dp2px(context, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.FullScreenDialog)
                .setGravity(Gravity.CENTER)
                .setLayout(R.layout.version_dialog_layout));

        setCanceledOnTouchOutside(false);

        this.versionModel = checkVersionModel;
        // The context must be an Activity for this cast. With a remote number of 5 and an
        // installed code of 5, the condition is false and the dialog stays unshown.
        if (versionModel.getData().getAndroid_number() > VersionUtils.getVersionCode((Activity) context)) {
            contentText = contentView.findViewById(R.id.tv_content);
            progressBar = contentView.findViewById(R.id.progress);
            ensureButton = contentView.findViewById(R.id.btn_ensure);
            cancelButton = contentView.findViewById(R.id.btn_cancel);
            helpButton = contentView.findViewById(R.id.btn_help);
            contentText.setText(versionModel.getData().getAndroid_update_desc());

            // The help view is added to contentView's parent, the window container set by
            // setContentView, so it covers the dialog content. Each tap inflates and adds another
            // copy, and its close icon removes only its own copy.
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final View helperView = LayoutInflater.from(context).inflate(R.layout.helper_view, null);

                    ImageView imageView = helperView.findViewById(R.id.close);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((ViewGroup) contentView.getParent()).removeView(helperView);
                        }
                    });

                    ((ViewGroup) contentView.getParent()).addView(helperView);
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // A force-update value of 2 makes cancelling exit the whole app instead of
                    // just closing the prompt.
                    if (versionModel.getData().getAndroid_force_update() == 2) {
                        BaseApplication.Companion.getInstance().exitApp();
                    }
                }
            });

            ensureButton.setOnClickListener(new DownloadClickListener(this, context, versionModel));

            showDialog();
        }
    }


    /**
     * Does the same as the listener chain, but skips the permission and network checks. Call it
     * only after the version check has bound the views, because contentText and ensureButton are
     * otherwise null.
     */
    public void startDownload() {
        contentText.setText("下载中...");
        ensureButton.setClickable(false);

        //apk 下载任务
        ApkDownloadTask task = new ApkDownloadTask(contentView.getContext(), versionModel.getData().getAndroid_number());
        task.setHandler(handler);
        task.execute(versionModel.getData().getAndroid_url());
    }
}
