/*
 * Returns the Mapbox MapView held in root from getRoot; it declares no child view fields.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class GeneratedTestLogoBinding implements ViewBinding {
  @NonNull
  private MapView root;

  @Override
  @NonNull
  public MapView getRoot() {
    return root;
  }
}
