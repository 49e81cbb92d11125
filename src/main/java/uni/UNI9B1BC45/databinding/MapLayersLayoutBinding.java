/*
 * Gives typed access to a layout whose root is a RelativeLayout: a close container, a custom
 * TextView with its container, and an OverLayerRecyclerView. The constructor is private, so within
 * this class bind is the only way to create an instance. bind finds each required child by id and
 * calls the constructor only after every lookup succeeds. If any child is missing it throws, so it
 * never returns a partly filled binding.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.overlayer_view.OverLayerRecyclerView;

public final class MapLayersLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final TextView custom;

  @NonNull
  public final RelativeLayout customParent;

  @NonNull
  public final OverLayerRecyclerView recycler;

  private MapLayersLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout closeParent, @NonNull TextView custom,
      @NonNull RelativeLayout customParent, @NonNull OverLayerRecyclerView recycler) {
    this.rootView = rootView;
    this.closeParent = closeParent;
    this.custom = custom;
    this.customParent = customParent;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayersLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_parent;
      RelativeLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.custom_parent;
      RelativeLayout customParent = ViewBindings.findChildViewById(rootView, id);
      if (customParent == null) {
        break missingId;
      }

      id = R.id.recycler;
      OverLayerRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout; any other view type
      // throws ClassCastException here.
      return new MapLayersLayoutBinding((RelativeLayout) rootView, close, closeParent, custom,
          customParent, recycler);
    }
    // Reached only through a break. The numeric id becomes a resource name of the form
    // package:id/recycler, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
