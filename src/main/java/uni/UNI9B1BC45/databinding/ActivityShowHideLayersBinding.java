/*
 * Exposes the held CoordinatorLayout as this view binding's root; getRoot is its only method and
 * returns that field.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityShowHideLayersBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
