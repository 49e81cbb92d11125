/*
 * Binds the shared title bar layout that the screen bindings here, such as the update and user
 * guide screens, reach by calling CommonTitleBinding.bind on an included view. bind resolves the
 * back ImageView, its two wrapping layouts and the edit and text TextViews, and throws on the
 * first id it cannot find. Because callers run this inside their own bind, a missing title bar
 * child aborts the enclosing screen's binding too.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout backParent;

  /**
   * The parameter order differs from the field order, with backParent second, and bind passes its
   * arguments in this parameter order.
   */
  private CommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backParent, @NonNull RelativeLayout backRl,
      @NonNull TextView edit, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.backRl = backRl;
    this.edit = edit;
    this.text = text;
    this.backParent = backParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // back is looked up first, so a title bar missing every child reports back in the error.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // back_parent is required for bind to succeed.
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

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The view handed in, such as the title_parent view passed by the screen bindings, must
      // itself be a ConstraintLayout.
      return new CommonTitleBinding((ConstraintLayout) rootView, back, backParent, backRl, edit,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
