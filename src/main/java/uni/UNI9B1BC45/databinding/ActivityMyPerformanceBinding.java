/*
 * Binds the activity_my_performance layout, whose root is a ConstraintLayout. inflate creates the
 * view tree and passes its root to bind, which checks nineteen ids in a fixed order and only then
 * calls the private constructor. Of the twenty constructor arguments, nine become fields: the
 * root, the Android and iOS count and submit texts, the invited and team counts, the RecyclerView
 * and the nested title binding. The other views must exist in the layout, but the binding gives no
 * access to them afterwards.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityMyPerformanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextView and RecyclerView fields below are final and are set only in the constructor, from
   * views whose lookup bind has already checked for null.
   */
  @NonNull
  public final TextView androidCount;

  @NonNull
  public final TextView androidSubmit;

  @NonNull
  public final TextView invitedCount;

  @NonNull
  public final TextView iosCount;

  @NonNull
  public final TextView iosSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teamCount;

  /**
   * Holds the binding built from the included title view, so the title's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final CommonTitleBinding titleParent;

  /**
   * The parent, text1 and moreDes views are received here but not stored. They are passed only
   * because bind requires them to exist.
   */
  private ActivityMyPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView androidCount, @NonNull LinearLayout androidCountParent,
      @NonNull TextView androidSubmit, @NonNull TextView inviteMore, @NonNull TextView invitedCount,
      @NonNull LinearLayout invitedCountParent, @NonNull TextView iosCount,
      @NonNull LinearLayout iosCountParent, @NonNull TextView iosSubmit,
      @NonNull TextView moreDes, @NonNull ConstraintLayout parent1, @NonNull ConstraintLayout parent2,
      @NonNull RecyclerView recyclerView, @NonNull TextView teamCount, @NonNull TextView text1,
      @NonNull ConstraintLayout text1Parent, @NonNull TextView text2,
      @NonNull ConstraintLayout text2Parent, @NonNull CommonTitleBinding titleParent) {
    // Nine of the twenty parameters are stored. The other eleven, such as inviteMore, text2,
    // text2Parent and the three count parents, go out of scope when the constructor returns.
    this.rootView = rootView;
    this.androidCount = androidCount;
    this.androidSubmit = androidSubmit;
    this.invitedCount = invitedCount;
    this.iosCount = iosCount;
    this.iosSubmit = iosSubmit;
    this.recyclerView = recyclerView;
    this.teamCount = teamCount;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs;
    // any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step sets id before the lookup, so after a break the variable names exactly the
      // absent view. For example, with android_count and android_count_parent present but
      // android_submit missing, the exception names android_submit and no later id is checked.
      id = R.id.android_count;
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      TextView androidCount = ViewBindings.findChildViewById(rootView, id);
      if (androidCount == null) {
        break missingId;
      }

      id = R.id.android_count_parent;
      LinearLayout androidCountParent = ViewBindings.findChildViewById(rootView, id);
      if (androidCountParent == null) {
        break missingId;
      }

      id = R.id.android_submit;
      TextView androidSubmit = ViewBindings.findChildViewById(rootView, id);
      if (androidSubmit == null) {
        break missingId;
      }

      id = R.id.invite_more;
      TextView inviteMore = ViewBindings.findChildViewById(rootView, id);
      if (inviteMore == null) {
        break missingId;
      }

      id = R.id.invited_count;
      TextView invitedCount = ViewBindings.findChildViewById(rootView, id);
      if (invitedCount == null) {
        break missingId;
      }

      id = R.id.invited_count_parent;
      LinearLayout invitedCountParent = ViewBindings.findChildViewById(rootView, id);
      if (invitedCountParent == null) {
        break missingId;
      }

      id = R.id.ios_count;
      TextView iosCount = ViewBindings.findChildViewById(rootView, id);
      if (iosCount == null) {
        break missingId;
      }

      id = R.id.ios_count_parent;
      LinearLayout iosCountParent = ViewBindings.findChildViewById(rootView, id);
      if (iosCountParent == null) {
        break missingId;
      }

      id = R.id.ios_submit;
      TextView iosSubmit = ViewBindings.findChildViewById(rootView, id);
      if (iosSubmit == null) {
        break missingId;
      }

      id = R.id.more_des;
      TextView moreDes = ViewBindings.findChildViewById(rootView, id);
      if (moreDes == null) {
        break missingId;
      }

      id = R.id.parent1;
      ConstraintLayout parent1 = ViewBindings.findChildViewById(rootView, id);
      if (parent1 == null) {
        break missingId;
      }

      id = R.id.parent2;
      ConstraintLayout parent2 = ViewBindings.findChildViewById(rootView, id);
      if (parent2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.team_count;
      TextView teamCount = ViewBindings.findChildViewById(rootView, id);
      if (teamCount == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_parent;
      ConstraintLayout text1Parent = ViewBindings.findChildViewById(rootView, id);
      if (text1Parent == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_parent;
      ConstraintLayout text2Parent = ViewBindings.findChildViewById(rootView, id);
      if (text2Parent == null) {
        break missingId;
      }

      // title_parent is fetched as a plain View and then handed to CommonTitleBinding.bind, which
      // builds the nested binding stored in titleParent.
      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      // The cast throws ClassCastException for a root of another type. Arguments follow the
      // constructor's parameter order, so adding a view means changing both places together.
      return new ActivityMyPerformanceBinding((ConstraintLayout) rootView, androidCount,
          androidCountParent, androidSubmit, inviteMore, invitedCount, invitedCountParent, iosCount,
          iosCountParent, iosSubmit, moreDes, parent1, parent2, recyclerView, teamCount, text1,
          text1Parent, text2, text2Parent, binding_titleParent);
    }
    // getResourceName turns the failing id into its full resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
