/*
 * Binds the views of video_point_layout by id. bind looks up the icon and its parent under the
 * root and throws with the first missing id, so once the object is built both fields are non-null.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * View binding for video_point_layout (also bound on nearby_list_point_layout): an icon and its tappable parent.
 */
public final class VideoPointLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconParent;

  private VideoPointLayoutBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull View iconParent) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconParent = iconParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that failed,
    // and the throw below turns it into a resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_parent;
      View iconParent = ViewBindings.findChildViewById(rootView, id);
      if (iconParent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new VideoPointLayoutBinding(rootView, icon, iconParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks either id fails here, at bind time, rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
