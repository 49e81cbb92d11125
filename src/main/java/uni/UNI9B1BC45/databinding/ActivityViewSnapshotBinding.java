/*
 * Implements ViewBinding for a layout rooted in a CoordinatorLayout; getRoot returns the rootView
 * field as held.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityViewSnapshotBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
