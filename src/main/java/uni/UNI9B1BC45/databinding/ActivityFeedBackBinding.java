/*
 * Maps the activity_feed_back layout onto typed public fields. inflate builds the tree from
 * R.layout.activity_feed_back and hands the root to bind. bind resolves fourteen child ids in a
 * fixed order and wraps the title_parent view in a CommonTitleBinding. Only when every lookup
 * succeeds does bind call the private constructor, which keeps nine of those views plus the root.
 * A single missing view makes bind throw, so the layout and this lookup list must change together.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feed;

  @NonNull
  public final EditText feedBackInput;

  @NonNull
  public final RecyclerView feedTypeList;

  @NonNull
  public final ConstraintLayout feedTypeListParent;

  @NonNull
  public final EditText phoneInput;

  /**
   * Holds the CommonTitleBinding built over the title_parent view, not the raw view, so title-bar
   * children are reached through it.
   */
  @NonNull
  public final CommonTitleBinding titleParent;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ConstraintLayout typeIconParent;

  @NonNull
  public final TextView typeText;

  /**
   * Parameters follow bind's lookup order. contentParent, phoneTitle, title, typeParent and
   * typeTitle must exist for bind to reach this point, yet only the other views are assigned to
   * fields.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentParent, @NonNull TextView feed,
      @NonNull EditText feedBackInput, @NonNull RecyclerView feedTypeList,
      @NonNull ConstraintLayout feedTypeListParent, @NonNull EditText phoneInput,
      @NonNull TextView phoneTitle, @NonNull TextView title,
      @NonNull CommonTitleBinding titleParent, @NonNull ImageView typeIcon,
      @NonNull ConstraintLayout typeIconParent, @NonNull ConstraintLayout typeParent,
      @NonNull TextView typeText, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.feed = feed;
    this.feedBackInput = feedBackInput;
    this.feedTypeList = feedTypeList;
    this.feedTypeListParent = feedTypeListParent;
    this.phoneInput = phoneInput;
    this.titleParent = titleParent;
    this.typeIcon = typeIcon;
    this.typeIconParent = typeIconParent;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false yields the inflated root itself with layout parameters suited to
    // parent. Attachment follows only when asked, and that path needs parent to be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this sequence, so when several views are missing only the earliest one
      // here, starting with content_parent, is reported.
      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.feed;
      TextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feedBack_input;
      EditText feedBackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedBackInput == null) {
        break missingId;
      }

      id = R.id.feed_type_list;
      RecyclerView feedTypeList = ViewBindings.findChildViewById(rootView, id);
      if (feedTypeList == null) {
        break missingId;
      }

      id = R.id.feed_type_list_parent;
      ConstraintLayout feedTypeListParent = ViewBindings.findChildViewById(rootView, id);
      if (feedTypeListParent == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      // R.id.title is a separate view from title_parent, and both are required even though neither
      // the title TextView nor the raw title_parent view ends up in a field.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      // The found view is passed to CommonTitleBinding.bind, and that binding, not the view, goes
      // to the constructor; this runs before the type_* lookups, so its own failures surface
      // first.
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_icon_parent;
      ConstraintLayout typeIconParent = ViewBindings.findChildViewById(rootView, id);
      if (typeIconParent == null) {
        break missingId;
      }

      id = R.id.type_parent;
      ConstraintLayout typeParent = ViewBindings.findChildViewById(rootView, id);
      if (typeParent == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, contentParent, feed,
          feedBackInput, feedTypeList, feedTypeListParent, phoneInput, phoneTitle, title,
          binding_titleParent, typeIcon, typeIconParent, typeParent, typeText, typeTitle);
    }
    // For example, if every view through type_icon_parent is found but type_parent is absent, id
    // holds R.id.type_parent and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
