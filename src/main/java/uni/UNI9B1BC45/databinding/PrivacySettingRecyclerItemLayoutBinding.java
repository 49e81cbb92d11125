/*
 * Exposes a ConstraintLayout as a view binding root, with getRoot returning whatever the private
 * rootView field holds, typed as that layout.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PrivacySettingRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
