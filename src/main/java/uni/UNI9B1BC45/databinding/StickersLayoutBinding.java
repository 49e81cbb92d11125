package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.overlayer_view.OverLayerRecyclerView;

/**
 * Binding for the stickers layout. A title view must be present, but only close and recycler are
 * kept as fields.
 */
public final class StickersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final OverLayerRecyclerView recycler;

  /**
   * The title argument is accepted but not stored.
   */
  private StickersLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull OverLayerRecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up close, recycler and title in that order. The first one that is absent ends the lookup
   * and causes the exception.
   */
  @NonNull
  public static StickersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups a single failure exit. The id variable names the
    // view that failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      OverLayerRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new StickersLayoutBinding((ConstraintLayout) rootView, close, recycler, title);
    }
    // The exception message carries the resource name, not the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
