/*
 * Presents a RelativeLayout as the root of a layout binding, with getRoot returning the stored
 * rootView field as is.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeatureStateBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
