/*
 * Exposes the held SurfaceView as this binding's root; getRoot is its only method and returns that
 * field.
 */
package uni.UNI9B1BC45.databinding;

import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySurfaceBinding implements ViewBinding {
    @NonNull
    private SurfaceView rootView;

    @Override
    @NonNull
    public SurfaceView getRoot() {
        return rootView;
    }
}
