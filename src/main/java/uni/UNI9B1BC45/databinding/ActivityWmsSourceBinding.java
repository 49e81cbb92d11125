/*
 * Implements ViewBinding for a layout whose root is a Mapbox MapView, which getRoot returns
 * directly.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityWmsSourceBinding implements ViewBinding {
  @NonNull
  private MapView rootView;

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }
}
