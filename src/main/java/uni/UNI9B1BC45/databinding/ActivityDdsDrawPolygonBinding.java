/*
 * Serves a FrameLayout as the root of a layout binding through the ViewBinding contract, with
 * getRoot returning the rootView field.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDdsDrawPolygonBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
