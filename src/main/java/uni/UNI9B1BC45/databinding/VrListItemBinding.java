/*
 * Binds the views of vr_list_item by id. bind finds the title, the recycler and the close parent
 * in that order and stops at the first one missing, so a built binding always holds all three.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * View binding for vr_list_item, the titled grid of VR search results with a close button.
 */
public final class VrListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View closeParent;

  private VrListItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull RecyclerView recycler, @NonNull View closeParent) {
    this.rootView = rootView;
    this.title = title;
    this.recycler = recycler;
    this.closeParent = closeParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VrListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so breaking out of this block leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if the title was found; this order decides which missing id gets reported
      // first.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.close_parent;
      View closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      // All three views exist here, which matches the non-null fields.
      return new VrListItemBinding(rootView, title, recycler, closeParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, for example uni.UNI9B1BC45:id/close_parent,
    // so the layout mismatch is visible at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
