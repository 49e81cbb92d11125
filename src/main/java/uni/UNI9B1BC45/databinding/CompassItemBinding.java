/*
 * Implements ViewBinding for an item layout whose ConstraintLayout root is returned from rootView
 * by getRoot.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CompassItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
