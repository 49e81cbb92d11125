/*
 * A ConstraintLayout subclass that adds nothing. Its only constructor takes attributes, so it is
 * built by layout inflation.
 */
package uni.UNI9B1BC45.view.overlayer_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 浮层面板的容器
 */
public class CommonConstraintLayout extends ConstraintLayout {

    public CommonConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
