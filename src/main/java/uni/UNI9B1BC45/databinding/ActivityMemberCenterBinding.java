/*
 * Holds typed references to the member center layout's views, including an included title layout
 * wrapped in its own CommonTitleBinding. inflate inflates activity_member_center and hands the
 * root to bind. bind looks up each required id in order, builds the nested title binding, and only
 * then calls the private constructor. Any missing id stops bind with a NullPointerException naming
 * that id, so a partially filled binding is never returned. Once built, the public final fields
 * never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Public fields are final and assigned once from views that bind already found non-null, so
   * readers never need null checks on them.
   */
  @NonNull
  public final ImageView alPayIconSelect;

  @NonNull
  public final RelativeLayout alPayIconSelectParent;

  @NonNull
  public final ConstraintLayout aliPayParent;

  @NonNull
  public final RecyclerView memberList;

  /**
   * payLine and stup are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View payLine;

  @NonNull
  public final ConstraintLayout payParent;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final View stup;

  @NonNull
  public final TextView time;

  /**
   * Not a view but a nested binding over the included title layout; the views inside that include
   * are reached through CommonTitleBinding.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final ImageView wechatPayIcon;

  @NonNull
  public final RelativeLayout wechatPaySelectParent;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Receives the root, each view bind checked and the title binding, but keeps only a subset.
   * Views that are not kept, such as pay, renew, score, vipTv, payRule and the list titles, must
   * be found again from getRoot() if needed.
   */
  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView alPayIcon, @NonNull ImageView alPayIconSelect,
      @NonNull RelativeLayout alPayIconSelectParent, @NonNull ConstraintLayout aliPayParent,
      @NonNull TextView autoRenewal, @NonNull TextView inviteNumber, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ConstraintLayout memberInfoParent,
      @NonNull RecyclerView memberList, @NonNull ConstraintLayout memberListParent,
      @NonNull TextView memberListTitle, @NonNull TextView moreModels,
      @NonNull RecyclerView moreModelsList, @NonNull ConstraintLayout moreModelsParent,
      @NonNull TextView pay, @NonNull View payLine, @NonNull ConstraintLayout payParent,
      @NonNull TextView payRule, @NonNull ConstraintLayout paymentMethodParent,
      @NonNull TextView paymentMethodParentTitle, @NonNull RecyclerView privilegeList,
      @NonNull ConstraintLayout privilegeListParent, @NonNull TextView privilegeListTitle,
      @NonNull TextView renew, @NonNull TextView score, @NonNull View stup, @NonNull TextView time,
      @NonNull CommonTitleBinding title, @NonNull TextView vipTv,
      @NonNull ImageView wechatPayIcon, @NonNull ImageView wechatPayIconSelect,
      @NonNull RelativeLayout wechatPaySelectParent, @NonNull ConstraintLayout wechatPayParent) {
    this.rootLayout = rootLayout;
    this.alPayIconSelect = alPayIconSelect;
    this.alPayIconSelectParent = alPayIconSelectParent;
    this.aliPayParent = aliPayParent;
    this.memberList = memberList;
    this.payLine = payLine;
    this.payParent = payParent;
    this.privilegeList = privilegeList;
    this.stup = stup;
    this.time = time;
    this.title = title;
    this.wechatPayIcon = wechatPayIconSelect;
    this.wechatPaySelectParent = wechatPaySelectParent;
  }

  /**
   * Returns the same object that bind received as rootView, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching
   * happens afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. If both pay and renew were missing, pay
   * is checked first, so the exception names pay and the renew lookup is never reached.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.al_pay_icon;
      ImageView alPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alPayIcon == null) {
        break missingId;
      }

      id = R.id.al_pay_icon_select;
      ImageView alPayIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (alPayIconSelect == null) {
        break missingId;
      }

      id = R.id.al_pay_icon_select_parent;
      RelativeLayout alPayIconSelectParent = ViewBindings.findChildViewById(rootView, id);
      if (alPayIconSelectParent == null) {
        break missingId;
      }

      id = R.id.ali_pay_parent;
      ConstraintLayout aliPayParent = ViewBindings.findChildViewById(rootView, id);
      if (aliPayParent == null) {
        break missingId;
      }

      id = R.id.auto_renewal;
      TextView autoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewal == null) {
        break missingId;
      }

      id = R.id.invite_number;
      TextView inviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.member_info_parent;
      ConstraintLayout memberInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoParent == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.member_list_parent;
      ConstraintLayout memberListParent = ViewBindings.findChildViewById(rootView, id);
      if (memberListParent == null) {
        break missingId;
      }

      id = R.id.member_list_title;
      TextView memberListTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberListTitle == null) {
        break missingId;
      }

      id = R.id.more_models;
      TextView moreModels = ViewBindings.findChildViewById(rootView, id);
      if (moreModels == null) {
        break missingId;
      }

      id = R.id.more_models_list;
      RecyclerView moreModelsList = ViewBindings.findChildViewById(rootView, id);
      if (moreModelsList == null) {
        break missingId;
      }

      id = R.id.more_models_parent;
      ConstraintLayout moreModelsParent = ViewBindings.findChildViewById(rootView, id);
      if (moreModelsParent == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_line;
      View payLine = ViewBindings.findChildViewById(rootView, id);
      if (payLine == null) {
        break missingId;
      }

      id = R.id.pay_parent;
      ConstraintLayout payParent = ViewBindings.findChildViewById(rootView, id);
      if (payParent == null) {
        break missingId;
      }

      id = R.id.pay_rule;
      TextView payRule = ViewBindings.findChildViewById(rootView, id);
      if (payRule == null) {
        break missingId;
      }

      id = R.id.payment_method_parent;
      ConstraintLayout paymentMethodParent = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodParent == null) {
        break missingId;
      }

      id = R.id.payment_method_parent_title;
      TextView paymentMethodParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodParentTitle == null) {
        break missingId;
      }

      id = R.id.privilege_list;
      RecyclerView privilegeList = ViewBindings.findChildViewById(rootView, id);
      if (privilegeList == null) {
        break missingId;
      }

      id = R.id.privilege_list_parent;
      ConstraintLayout privilegeListParent = ViewBindings.findChildViewById(rootView, id);
      if (privilegeListParent == null) {
        break missingId;
      }

      id = R.id.privilege_list_title;
      TextView privilegeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegeListTitle == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = ViewBindings.findChildViewById(rootView, id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.stup;
      View stup = ViewBindings.findChildViewById(rootView, id);
      if (stup == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The included title is fetched as a plain View because it is wrapped on the next step
      // rather than stored directly. Its presence is checked here, so a missing include is
      // reported by this method under the title id.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if a later id is missing, it is
      // dropped along with everything else found so far.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      // id is reassigned after the title step, so a later failure reports vip_tv or a following
      // id, not title.
      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      id = R.id.wechat_pay_icon;
      ImageView wechatPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayIcon == null) {
        break missingId;
      }

      id = R.id.wechat_pay_icon_select;
      ImageView wechatPayIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayIconSelect == null) {
        break missingId;
      }

      // Looked up under wechat_pay_icon_select_parent but held in the wechatPaySelectParent field,
      // so the id and the field name differ.
      id = R.id.wechat_pay_icon_select_parent;
      RelativeLayout wechatPaySelectParent = ViewBindings.findChildViewById(rootView, id);
      if (wechatPaySelectParent == null) {
        break missingId;
      }

      id = R.id.wechat_pay_parent;
      ConstraintLayout wechatPayParent = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayParent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, alPayIcon, alPayIconSelect,
          alPayIconSelectParent, aliPayParent, autoRenewal, inviteNumber, line1, line2,
          memberInfoParent, memberList, memberListParent, memberListTitle, moreModels,
          moreModelsList, moreModelsParent, pay, payLine, payParent, payRule, paymentMethodParent,
          paymentMethodParentTitle, privilegeList, privilegeListParent, privilegeListTitle, renew,
          score, stup, time, binding_title, vipTv, wechatPayIcon, wechatPayIconSelect,
          wechatPaySelectParent, wechatPayParent);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into its
    // resource name, so a missing pay_rule, for example, is reported by a name ending in pay_rule
    // rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
