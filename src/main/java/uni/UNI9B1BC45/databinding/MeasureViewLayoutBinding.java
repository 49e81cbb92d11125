/*
 * Binds a layout rooted at a ConstraintLayout and exposes an addPoint TextView, back and clear
 * CardViews, and a distance TextView. bind checks five children in order: add_point, back, clear,
 * distance and title. It builds the binding only if all five exist. A missing one, title included,
 * makes it throw a NullPointerException carrying that id's resource name.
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

public final class MeasureViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPoint;

  @NonNull
  public final CardView back;

  @NonNull
  public final CardView clear;

  @NonNull
  public final TextView distance;

  private MeasureViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPoint,
      @NonNull CardView back, @NonNull CardView clear, @NonNull TextView distance,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addPoint = addPoint;
    this.back = back;
    this.clear = clear;
    this.distance = distance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_point;
      TextView addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      CardView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // title is looked up last. If title and an earlier view are both missing, the earlier id is
      // the one reported, because the first failed lookup breaks out of the block.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be the ConstraintLayout itself, otherwise ClassCastException is
      // thrown after all five lookups have already succeeded.
      return new MeasureViewLayoutBinding((ConstraintLayout) rootView, addPoint, back, clear,
          distance, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
