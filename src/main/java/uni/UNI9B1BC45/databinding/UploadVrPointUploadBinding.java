package uni.UNI9B1BC45.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a RelativeLayout. Callers get that root through getRoot.
 */
public final class UploadVrPointUploadBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root as stored, with no lookup or check.
    return rootView;
  }
}
