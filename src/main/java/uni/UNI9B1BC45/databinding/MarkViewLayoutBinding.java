/*
 * Binds a layout rooted at a ConstraintLayout with clear and save TextViews and a CardView
 * container. bind resolves the children in the order clear_mark, close_parent, save_mark. All
 * three must be present. The first absent one ends the search with a NullPointerException that
 * carries that id's resource name.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class MarkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearMark;

  @NonNull
  public final CardView closeParent;

  @NonNull
  public final TextView saveMark;

  private MarkViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearMark,
      @NonNull CardView closeParent, @NonNull TextView saveMark) {
    this.rootView = rootView;
    this.clearMark = clearMark;
    this.closeParent = closeParent;
    this.saveMark = saveMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_mark;
      TextView clearMark = ViewBindings.findChildViewById(rootView, id);
      if (clearMark == null) {
        break missingId;
      }

      // MapLayersLayoutBinding uses the same R.id.close_parent for a RelativeLayout. Here the view
      // found is assigned to a CardView, so a view of another type under this id fails with
      // ClassCastException.
      id = R.id.close_parent;
      CardView closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.save_mark;
      TextView saveMark = ViewBindings.findChildViewById(rootView, id);
      if (saveMark == null) {
        break missingId;
      }

      return new MarkViewLayoutBinding((ConstraintLayout) rootView, clearMark, closeParent,
          saveMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
