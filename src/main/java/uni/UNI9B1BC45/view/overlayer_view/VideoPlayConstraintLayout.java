/*
 * A ConstraintLayout for video playback. While disallowIntercept is true, it asks its parent chain
 * not to intercept every touch it dispatches, so gestures inside reach the player rather than the
 * map. releaseParent detaches it from whatever ViewGroup holds it.
 */
package uni.UNI9B1BC45.view.overlayer_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 视频播放容器：显示期间不让外层（地图）拦截触摸
 */
public class VideoPlayConstraintLayout extends ConstraintLayout {

    private boolean disallowIntercept = true;

    public VideoPlayConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getDisallowIntercept() {
        return disallowIntercept;
    }

    public void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is repeated on every event because the framework clears it at the start of
        // each new gesture.
        if (disallowIntercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 从父布局移除自身
     */
    public void releaseParent() {
        // Does nothing when the view is not attached to a ViewGroup.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
