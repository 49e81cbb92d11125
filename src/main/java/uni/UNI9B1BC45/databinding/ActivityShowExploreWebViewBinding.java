/*
 * Exposes the held RelativeLayout as this view binding's root through getRoot, the single method
 * that ViewBinding requires.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityShowExploreWebViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
