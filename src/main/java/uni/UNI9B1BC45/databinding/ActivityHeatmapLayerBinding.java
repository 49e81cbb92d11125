/*
 * Serves a Mapbox MapView as a layout binding's root, and getRoot returns the stored rootView
 * field as is.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class ActivityHeatmapLayerBinding implements ViewBinding {
  @NonNull
  private MapView rootView;

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }
}
