/*
 * Exposes a Mapbox MapView as the root of a view binding; getRoot returns the mapView field as it
 * stands.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityMapviewBinding implements ViewBinding {
  @NonNull
  private MapView mapView;


    @NonNull
    @Override
    public MapView getRoot() {
        return mapView;
    }
}
