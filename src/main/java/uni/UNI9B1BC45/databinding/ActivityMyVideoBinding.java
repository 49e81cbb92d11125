/*
 * Binds the activity_my_video layout, a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included title view. The inflate overloads create the view tree and
 * pass its root to bind, which resolves the three ids in order and builds the binding only when
 * all are present. The titleParent field holds a CommonTitleBinding created from the included
 * view.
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

public final class ActivityMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout swipeToRefresh;

  @NonNull
  public final CommonTitleBinding titleParent;

  private ActivityMyVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs;
    // any attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The swipeToRefresh view must be a SmartRefreshLayout or the lookup throws
      // ClassCastException.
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

      // rootView is cast to ConstraintLayout, so bind throws ClassCastException when passed a root
      // of another class.
      return new ActivityMyVideoBinding((ConstraintLayout) rootView, recycler, swipeToRefresh,
          binding_titleParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recycler exists but swipeToRefresh does not, id still holds
    // R.id.swipeToRefresh and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
