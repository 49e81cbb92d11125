/*
 * Holds typed references to the views of the activity_me layout, so callers reach them without
 * repeated id lookups. A binding comes either from inflate, which inflates the layout and then
 * calls bind, or from bind on a view that is already inflated. bind looks up every required child
 * id in a fixed order and throws on the first one missing, so a binding object only exists when
 * all those views were found. The constructor is private, so these static methods are the only way
 * to get an instance.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityMeBinding implements ViewBinding {
  /**
   * Every public field is final and set once in the constructor from a view that bind already
   * found non-null, so the annotation holds for the object's whole lifetime.
   */
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final ImageView fullMemberFlag;

  @NonNull
  public final ConstraintLayout integralLayout;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final ConstraintLayout integralParent;

  @NonNull
  public final TextView joinMember;

  @NonNull
  public final ConstraintLayout joinMemberParent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ConstraintLayout timeParent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout userIconParent;

  @NonNull
  public final TextView userName;

  /**
   * Kept private and handed out through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Takes every view bind checked but stores only some of them. Arguments such as back,
   * backParent, constraintLayout, fansNumber, followNumber, timeIcon and userIconParentCard are
   * not kept, so code that needs them must look them up again from getRoot().
   */
  private ActivityMeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView back,
      @NonNull ConstraintLayout backParent, @NonNull RelativeLayout backRl,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView exitApp,
      @NonNull ConstraintLayout fansLayout, @NonNull TextView fansNumber,
      @NonNull ConstraintLayout followLayout, @NonNull TextView followNumber,
      @NonNull ImageView fullMemberFlag, @NonNull ConstraintLayout integralLayout,
      @NonNull TextView integralNumber, @NonNull ConstraintLayout integralParent,
      @NonNull TextView joinMember, @NonNull ConstraintLayout joinMemberParent,
      @NonNull RecyclerView recycler, @NonNull ImageView setting, @NonNull ImageView timeIcon,
      @NonNull ConstraintLayout timeParent, @NonNull TextView timeTv, @NonNull ImageView userIcon,
      @NonNull ConstraintLayout userIconParent, @NonNull CardView userIconParentCard,
      @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.backRl = backRl;
    this.exitApp = exitApp;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.fullMemberFlag = fullMemberFlag;
    this.integralLayout = integralLayout;
    this.integralNumber = integralNumber;
    this.integralParent = integralParent;
    this.joinMember = joinMember;
    this.joinMemberParent = joinMemberParent;
    this.recycler = recycler;
    this.setting = setting;
    this.timeParent = timeParent;
    this.timeTv = timeTv;
    this.userIcon = userIcon;
    this.userIconParent = userIconParent;
    this.userName = userName;
  }

  /**
   * Returns the top-level view that bind received, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout params from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the inflater only uses parent to build layout
   * params; the root is added afterwards when asked. parent must be non-null when attachToParent
   * is true, or addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in the order listed below. For example, if back is found but
   * back_parent is missing, id still holds R.id.back_parent at the break, and the exception names
   * that id. Reordering the lookups changes which id is reported when several are missing.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_parent;
      ConstraintLayout backParent = ViewBindings.findChildViewById(rootView, id);
      if (backParent == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      // The layout id fans backs the fansLayout field, and follow below backs followLayout, so the
      // field names differ from the ids here.
      id = R.id.fans;
      ConstraintLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fans_number;
      TextView fansNumber = ViewBindings.findChildViewById(rootView, id);
      if (fansNumber == null) {
        break missingId;
      }

      id = R.id.follow;
      ConstraintLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_number;
      TextView followNumber = ViewBindings.findChildViewById(rootView, id);
      if (followNumber == null) {
        break missingId;
      }

      id = R.id.full_member_flag;
      ImageView fullMemberFlag = ViewBindings.findChildViewById(rootView, id);
      if (fullMemberFlag == null) {
        break missingId;
      }

      id = R.id.integral;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.integral_parent;
      ConstraintLayout integralParent = ViewBindings.findChildViewById(rootView, id);
      if (integralParent == null) {
        break missingId;
      }

      id = R.id.join_member;
      TextView joinMember = ViewBindings.findChildViewById(rootView, id);
      if (joinMember == null) {
        break missingId;
      }

      id = R.id.join_member_parent;
      ConstraintLayout joinMemberParent = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberParent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_parent;
      ConstraintLayout timeParent = ViewBindings.findChildViewById(rootView, id);
      if (timeParent == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // userIconParent and user_icon_parent are two distinct ids: the view found under the first
      // is taken as a ConstraintLayout, the one under the second as a CardView.
      id = R.id.userIconParent;
      ConstraintLayout userIconParent = ViewBindings.findChildViewById(rootView, id);
      if (userIconParent == null) {
        break missingId;
      }

      id = R.id.user_icon_parent;
      CardView userIconParentCard = ViewBindings.findChildViewById(rootView, id);
      if (userIconParentCard == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here, even though all the
      // children were found.
      return new ActivityMeBinding((ConstraintLayout) rootView, back, backParent, backRl,
          constraintLayout, exitApp, fansLayout, fansNumber, followLayout, followNumber,
          fullMemberFlag, integralLayout, integralNumber, integralParent, joinMember,
          joinMemberParent, recycler, setting, timeIcon, timeParent, timeTv, userIcon,
          userIconParent, userIconParentCard, userName);
    }
    // Only reached by a break. getResourceName turns the numeric id into its full resource name,
    // so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
