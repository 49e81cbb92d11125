/*
 * Exposes the held MapView as this view binding's root, returning it unchanged from getRoot.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityTextureViewBinding implements ViewBinding {
    @NonNull
    private MapView rootView;

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }
}
