/*
 * Holds a CoordinatorLayout as the root of a view binding and returns it from getRoot; it declares
 * no child view fields.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityRestrictBoundsBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
