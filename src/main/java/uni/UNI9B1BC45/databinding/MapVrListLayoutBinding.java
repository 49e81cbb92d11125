/*
 * Binds a layout rooted at a ConstraintLayout that holds a close ImageView and a RecyclerView
 * list. bind looks up vr_close and then vr_list, and builds the binding only when both exist. The
 * first one missing stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class MapVrListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vrClose;

  @NonNull
  public final RecyclerView vrList;

  private MapVrListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vrClose,
      @NonNull RecyclerView vrList) {
    this.rootView = rootView;
    this.vrClose = vrClose;
    this.vrList = vrList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVrListLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path can report exactly which id was absent.
    int id;
    missingId: {
      id = R.id.vr_close;
      ImageView vrClose = ViewBindings.findChildViewById(rootView, id);
      if (vrClose == null) {
        break missingId;
      }

      id = R.id.vr_list;
      RecyclerView vrList = ViewBindings.findChildViewById(rootView, id);
      if (vrList == null) {
        break missingId;
      }

      // Needs rootView to be the ConstraintLayout itself, otherwise the cast throws
      // ClassCastException.
      return new MapVrListLayoutBinding((ConstraintLayout) rootView, vrClose, vrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
