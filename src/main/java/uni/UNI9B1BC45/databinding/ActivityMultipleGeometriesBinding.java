/*
 * Wraps a Mapbox MapView root for the ViewBinding interface; getRoot returns the rootView field as
 * it is.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityMultipleGeometriesBinding implements ViewBinding {
  @NonNull
  private MapView rootView;

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }
}
