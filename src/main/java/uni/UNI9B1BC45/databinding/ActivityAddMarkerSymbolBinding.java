/*
 * View binding whose only member is its MapView root, returned by getRoot.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityAddMarkerSymbolBinding implements ViewBinding {
  @NonNull
  private MapView rootView;

  @NonNull
  @Override
  public MapView getRoot() {
    return rootView;
  }

}
