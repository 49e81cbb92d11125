/*
 * Sets the layout params on a view, which then lays out again.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View工具类
 */
public class ViewUtils {

    public static void applyLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }
}
