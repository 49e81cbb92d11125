/*
 * A plain SeekBar whose only constructor takes attributes, so it comes from layout XML.
 */
package uni.UNI9B1BC45.view.overlayer_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 浮层面板里的进度条
 */
public class CommonSeekBar extends SeekBar {

    public CommonSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
