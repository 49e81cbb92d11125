/*
 * Exposes a RelativeLayout as a view binding root: getRoot returns whatever the private rootView
 * field holds.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
