/*
 * Wraps a FrameLayout root for the ViewBinding interface; getRoot returns the rootView field as it
 * is.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRecyclerBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
