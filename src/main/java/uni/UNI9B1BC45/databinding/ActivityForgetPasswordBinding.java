/*
 * Maps the activity_forget_password layout, with its phone, code and two password inputs, a
 * code-send text, a register text and a title bar, onto public final fields. inflate turns
 * R.layout.activity_forget_password into a view tree and hands the root to bind. bind resolves
 * each id in order and wraps title_parent with CommonTitleBinding.bind. bind builds the object
 * only when every view exists; otherwise it throws naming the first absent id. All eight child
 * views bind resolves are stored alongside the root.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  /**
   * Typed as a RelativeLayout, so the layout's code_parent element must be one for the field to
   * hold it.
   */
  @NonNull
  public final RelativeLayout codeParent;

  @NonNull
  public final TextView codeSend;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwdAgain;

  @NonNull
  public final TextView register;

  /**
   * Holds the CommonTitleBinding built over the title_parent view, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding titleParent;

  /**
   * Assigns every argument to a field, so the binding exposes exactly what bind resolved.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText code, @NonNull RelativeLayout codeParent, @NonNull TextView codeSend,
      @NonNull EditText phone, @NonNull EditText pwd, @NonNull EditText pwdAgain,
      @NonNull TextView register, @NonNull CommonTitleBinding titleParent) {
    this.rootView = rootView;
    this.code = code;
    this.codeParent = codeParent;
    this.codeSend = codeSend;
    this.phone = phone;
    this.pwd = pwd;
    this.pwdAgain = pwdAgain;
    this.register = register;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters from parent while returning the
    // root itself. Attachment happens only on request and then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups start with code and end with title_parent, and the first failure in this order
      // decides which id the exception reports.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_parent;
      RelativeLayout codeParent = ViewBindings.findChildViewById(rootView, id);
      if (codeParent == null) {
        break missingId;
      }

      id = R.id.code_send;
      TextView codeSend = ViewBindings.findChildViewById(rootView, id);
      if (codeSend == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_again;
      EditText pwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgain == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      // The title_parent view is replaced by its CommonTitleBinding before construction, so
      // callers reach title-bar children through that binding.
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, code, codeParent,
          codeSend, phone, pwd, pwdAgain, register, binding_titleParent);
    }
    // If phone is found but pwd is missing, id holds R.id.pwd, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
