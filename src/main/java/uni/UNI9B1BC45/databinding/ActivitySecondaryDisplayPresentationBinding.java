/*
 * Wraps a LinearLayout as a view binding root, returned by getRoot, with no child view fields or
 * factory methods.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySecondaryDisplayPresentationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
