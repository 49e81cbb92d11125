/*
 * Exposes the held MapView as this binding's root; getRoot is its only method and returns that
 * field.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityStyleMapboxStudioBinding implements ViewBinding {
    @NonNull
    private MapView rootView;

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }
}
