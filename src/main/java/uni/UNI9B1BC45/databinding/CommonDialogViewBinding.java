/*
 * Implements ViewBinding for a dialog layout with a LinearLayout root, returned as held by
 * getRoot.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
