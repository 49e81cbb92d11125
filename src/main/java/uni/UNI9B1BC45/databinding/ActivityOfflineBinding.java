/*
 * Wraps a CoordinatorLayout root for the ViewBinding interface; getRoot returns the rootView field
 * as it is.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
