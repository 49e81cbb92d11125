/*
 * Builds app-styled modal dialogs from layouts: a two-button confirm dialog, a text-input dialog,
 * and a permission prompt that opens the app's system details page. Each builder inflates a
 * layout, wires buttons to a callback then dismiss, blocks dismissal by outside touch, sets the
 * window width to 70% of the display and returns the dialog. Only showPermissionDialog calls
 * show() itself; other callers must show the result.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import uni.UNI9B1BC45.R;

/**
 * 对话框
 */
public class ConfirmDialog {
    /**
     * 显示确认对话框，取消与确认分别回调
     */
    public static Dialog showConfirmDialog(final Activity context, String mes, final ConfirmCallback el) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The back key can still cancel the dialog, and then neither callback runs.
        dialog.setCanceledOnTouchOutside(false);
        View v = View.inflate(context, R.layout.dialog_delete_pic, null);
        TextView cancel = v.findViewById(R.id.btn_cancel);
        TextView ensure = v.findViewById(R.id.btn_ensure);
        TextView tv_mes = v.findViewById(R.id.tv_mes);
        tv_mes.setText(mes);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so an exception thrown from it leaves the
                // dialog open.
                el.onCancel();
                dialog.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                el.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        Display d = context.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The cast truncates: a 1080-pixel-wide display gives 756.
        lp.width = (int) (d.getWidth() * 0.7); // 宽度为屏幕宽度*0.7
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Same as showConfirmDialog; the dialog is not shown.
     */
    public static Dialog create(final Activity context, String mes, final ConfirmCallback el) {
        return showConfirmDialog(context, mes, el);
    }

    public static Dialog showInputDialog(final Activity context, final InputCallback el, String... content) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View v = View.inflate(context, R.layout.dialog_collection_input, null);
        TextView title = v.findViewById(R.id.title);
        TextView cancel = v.findViewById(R.id.cancel);
        TextView ensure = v.findViewById(R.id.ensure);
        EditText input = v.findViewById(R.id.input);
        // Two strings mean title then hint; three mean title, unused, prefilled text; one or four
        // or more use content[0] as hint and keep the layout's title; none throws
        // ArrayIndexOutOfBoundsException.
        switch (content.length){
            case 2:
                input.setHint(content[1]);
                title.setText(content[0]);
                break;
            case 3:
                input.setText(content[2]);
                title.setText(content[0]);
                break;
            default:
                input.setHint(content[0]);
                break;
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                el.onCancel();
                dialog.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input keeps the dialog open and sends nothing; otherwise the trimmed text
                // goes out, e.g. "  abc " gives "abc".
                boolean empty = TextUtils.isEmpty(input.getText().toString().trim());
                if(empty){
                    return;
                }
                el.onConfirm( input.getText().toString().trim() );
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        Display d = context.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 0.7); // 宽度为屏幕宽度*0.7
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    public static void showPermissionDialog(final Activity activity, String mes){
        showConfirmDialog(activity, mes, new ConfirmCallback(){
            @Override
            public void onCancel() {

            }
            @Override
            public void onConfirm() {
                // Opens the system details page for this app's package; the activity later gets
                // onActivityResult with request code 7534.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivityForResult(intent, 7534);
            }
        }).show();
    }

    public interface ConfirmCallback {
        void onConfirm();
        void onCancel();
    }

    public interface InputCallback {
        void onConfirm(String input);
        void onCancel();
    }

}
