/*
 * Exposes the held FrameLayout as this view binding's root; getRoot is its only method and returns
 * that field.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTransparentBackgroundBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
