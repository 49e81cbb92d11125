package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 布局加载工具类
 */
public class ViewInflater {

    /** Inflates the layout with the parent's layout params, not attached. */
    public static View inflate(ViewGroup parent, int layoutResId) {
        // Without the parent, the layout_width and layout_height of the XML root would be ignored.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
