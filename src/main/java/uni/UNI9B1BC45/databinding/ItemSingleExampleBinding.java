/*
 * Keeps a LinearLayout in root and returns it from getRoot; it declares no child view fields.
 */
package uni.UNI9B1BC45.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSingleExampleBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
