/*
 * Binds the activity_my_interests layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included title view. Both inflate overloads end in bind. bind looks up
 * each required child by id and passes the results to the private constructor, so a binding exists
 * only once every view has been found. The title view is wrapped by CommonTitleBinding.bind, and
 * the titleParent field holds that nested binding rather than the raw view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI9B1BC45.R;

public final class ActivityMyInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout swipeToRefresh;

  @NonNull
  public final CommonTitleBinding titleParent;

  private ActivityMyInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout swipeToRefresh,
      @NonNull CommonTitleBinding titleParent) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeToRefresh = swipeToRefresh;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below. This makes inflate
    // return the layout's own root, not the parent, for bind; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_my_interests, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInterestsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SmartRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityMyInterestsBinding((ConstraintLayout) rootView, recycler, swipeToRefresh,
          binding_titleParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
