/*
 * View binding that exposes only its FrameLayout root through getRoot and has no child view
 * fields.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAnnotationBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
