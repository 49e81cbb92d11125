/*
 * Connects the activity_update_vrpoint layout to code: inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and wraps the included title bar in a
 * CommonTitleBinding. The resulting object holds direct references to the RecyclerView, the title
 * bar binding and the upload TextView, so callers skip repeated id lookups. If any required child
 * is missing from the tree, bind throws instead of returning a partly filled binding.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityUpdateVrpointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding titleParent;

  @NonNull
  public final TextView upload;

  private ActivityUpdateVrpointBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentParent, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleBinding titleParent, @NonNull TextView upload) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleParent = titleParent;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVrpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVrpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching happens just below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_update_vrpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVrpointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_parent;
      // Lookups run in this fixed order and stop at the first miss, so if content_parent and
      // upload are both absent, only content_parent is named in the error.
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      // The nested bind throws for its own missing ids before upload is ever checked, so a broken
      // title bar is reported ahead of a missing upload view.
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      return new ActivityUpdateVrpointBinding((RelativeLayout) rootView, contentParent,
          recyclerView, binding_titleParent, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
