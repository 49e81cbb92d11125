/*
 * View binding for a list item that exposes only its ConstraintLayout root through getRoot and has
 * no child view fields.
 */
package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutUsRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
