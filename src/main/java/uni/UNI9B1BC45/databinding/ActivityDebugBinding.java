/*
 * Serves a ConstraintLayout as the root of a layout binding through ViewBinding, and getRoot
 * returns the rootView field with no lookup or inflation.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
