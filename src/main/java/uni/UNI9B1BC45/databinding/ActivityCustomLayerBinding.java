/*
 * View binding that exposes only its CoordinatorLayout root through getRoot and has no child view
 * fields.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomLayerBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
