/*
 * Exposes a RelativeLayout root for a view binding; getRoot returns the rootLayout field as it
 * stands.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMultiDisplayBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;


  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
