/*
 * Wraps a LinearLayout root for the ViewBinding interface; getRoot returns the rootView field as
 * it is.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMultiMapBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
