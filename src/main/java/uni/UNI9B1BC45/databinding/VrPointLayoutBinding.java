/*
 * Binds the views of vr_point_layout by id. bind looks up the icon, the text and the top view in
 * turn, and throws with the first one missing, so every field of a built binding is non-null.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * View binding for vr_point_layout, the map annotation of a VR point: thumbnail, title and the tappable top.
 */
public final class VrPointLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final View top;

  private VrPointLayoutBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView text, @NonNull View top) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VrPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for, and
    // the code after the block names it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after the icon and the text were found.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The only way out of the block with a result, so a binding is never built with a view
      // missing.
      return new VrPointLayoutBinding(rootView, icon, text, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, which shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
