/*
 * A dialog that can't be cancelled and shows a plain loading label; both prepare and showLoading
 * just show it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText("加载中...");
        // The padding is in pixels, not dp, so it looks smaller on denser screens.
        text.setPadding(48, 32, 48, 32);
        setContentView(text);
        // Back presses and outside taps can't close it, so the code that opened it has to dismiss
        // it.
        setCancelable(false);
    }

    /**
     * 请求开始前显示，请求结束时由 toggleDialog 关闭
     */
    public void prepare() {
        show();
    }

    public void showLoading() {
        show();
    }
}
