/*
 * Binds the activity_my_vrpoint layout, a ConstraintLayout root holding a RecyclerView and an
 * included title view. inflate produces the tree and hands its root to bind. bind checks recycler
 * and then title_parent, wraps the title view with CommonTitleBinding.bind and only then builds
 * the binding; a missing view ends in an exception.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityMyVrpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CommonTitleBinding titleParent;

  private ActivityMyVrpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull CommonTitleBinding titleParent) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVrpointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVrpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_my_vrpoint, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVrpointBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMyVrpointBinding((ConstraintLayout) rootView, recycler, binding_titleParent);
    }
    // If title_parent is the absent view, id was last set to R.id.title_parent, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
