/*
 * Holds a NestedScrollView as root and returns it from getRoot, with no fields for child views.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private NestedScrollView root;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }
}
