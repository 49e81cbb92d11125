/*
 * Binds a compass overlay layout by finding its child views under a ConstraintLayout root and
 * keeping them in public final fields. The static bind method is the way in: it looks each view up
 * by resource ID, passes them to the private constructor and returns the result, whose getRoot
 * gives back the root. If any required ID is absent from the view tree, bind throws instead of
 * returning a partly filled binding.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.overlayer_view.CommonSeekBar;

public final class CompaviewLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it so callers can attach or
   * show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amplifyParent;

  @NonNull
  public final LinearLayout closeParent;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final ConstraintLayout compassParent;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final LinearLayout reduceParent;

  @NonNull
  public final CommonSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekBarParent;

  @NonNull
  public final LinearLayout settingParent;

  @NonNull
  public final LinearLayout switchParent;

  @NonNull
  public final LinearLayout transparencyParent;

  /**
   * Private so instances come only from bind, which supplies every argument already checked as
   * non-null; each field is assigned once here and never changes.
   */
  private CompaviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amplifyParent, @NonNull LinearLayout closeParent,
      @NonNull ImageView compass, @NonNull ConstraintLayout compassParent,
      @NonNull ConstraintLayout left, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull RelativeLayout line,
      @NonNull LinearLayout reduceParent, @NonNull CommonSeekBar seekBar,
      @NonNull ConstraintLayout seekBarParent, @NonNull LinearLayout settingParent,
      @NonNull LinearLayout switchParent, @NonNull LinearLayout transparencyParent) {
    this.rootView = rootView;
    this.amplifyParent = amplifyParent;
    this.closeParent = closeParent;
    this.compass = compass;
    this.compassParent = compassParent;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.line = line;
    this.reduceParent = reduceParent;
    this.seekBar = seekBar;
    this.seekBarParent = seekBarParent;
    this.settingParent = settingParent;
    this.switchParent = switchParent;
    this.transparencyParent = transparencyParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up fourteen IDs in a fixed order and returns a binding only if every one resolves under
   * rootView, so the first missing ID in that order is the one reported.
   */
  @NonNull
  public static CompaviewLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed, which the
    // error message below needs.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception after it.
    missingId: {
      id = R.id.amplify_parent;
      LinearLayout amplifyParent = ViewBindings.findChildViewById(rootView, id);
      if (amplifyParent == null) {
        break missingId;
      }

      id = R.id.close_parent;
      LinearLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.compass;
      ImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compass_parent;
      ConstraintLayout compassParent = ViewBindings.findChildViewById(rootView, id);
      if (compassParent == null) {
        break missingId;
      }

      // This ID must exist as well; a layout without it makes bind throw here, even though no
      // public field holds the view.
      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The field name and the resource ID differ here: firstDivider comes from R.id.lin1, and
      // secondDivider from R.id.lin2 below.
      id = R.id.lin1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.lin2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reduce_parent;
      LinearLayout reduceParent = ViewBindings.findChildViewById(rootView, id);
      if (reduceParent == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The lookup is generic, so a view with this ID that is not a CommonSeekBar fails with a
      // ClassCastException at this assignment rather than reaching the null check.
      CommonSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_parent;
      ConstraintLayout seekBarParent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarParent == null) {
        break missingId;
      }

      id = R.id.setting_parent;
      LinearLayout settingParent = ViewBindings.findChildViewById(rootView, id);
      if (settingParent == null) {
        break missingId;
      }

      id = R.id.switch_parent;
      LinearLayout switchParent = ViewBindings.findChildViewById(rootView, id);
      if (switchParent == null) {
        break missingId;
      }

      id = R.id.transparency_parent;
      LinearLayout transparencyParent = ViewBindings.findChildViewById(rootView, id);
      if (transparencyParent == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CompaviewLayoutBinding((ConstraintLayout) rootView, amplifyParent, closeParent,
          compass, compassParent, left, firstDivider, secondDivider, line, reduceParent,
          seekBar, seekBarParent, settingParent, switchParent, transparencyParent);
    }
    // Turns the int ID left in id into its full resource name, so a missing compass view, for
    // example, is reported by its compass name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
