/*
 * Binds the compass settings panel layout: bind takes the inflated root, resolves thirteen
 * required children by id in a fixed order and passes them to the private constructor. The public
 * fields give callers typed access to the ImageView switches, three plain Views, the reset and
 * rotate TextViews, a CommonSeekBar with its progress TextView, and the closeParent layout. There
 * is no inflate method here, so the layout must be inflated elsewhere and its root handed to bind,
 * which throws on the first id it cannot find.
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
import uni.UNI9B1BC45.view.overlayer_view.CommonSeekBar;

public final class CompassSettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final ImageView directionSwitch;

  /**
   * Declared as plain View, so any view type with this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView locationSwitch;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final CommonSeekBar seekbar;

  @NonNull
  public final TextView seekbarProgress;

  /**
   * Receives every looked-up view in bind's lookup order, from closeParent through title.
   * Arguments must stay in this order because several share the TextView or ImageView type, and a
   * swap would still compile.
   */
  private CompassSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeParent, @NonNull ImageView directionSwitch, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView locationSwitch,
      @NonNull TextView reset, @NonNull TextView rotate, @NonNull CommonSeekBar seekbar,
      @NonNull TextView seekbarProgress, @NonNull ImageView stupIcon,
      @NonNull ConstraintLayout tianxinButtonParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeParent = closeParent;
    this.directionSwitch = directionSwitch;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.locationSwitch = locationSwitch;
    this.reset = reset;
    this.rotate = rotate;
    this.seekbar = seekbar;
    this.seekbarProgress = seekbarProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassSettingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_parent;
      RelativeLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.direction_switch;
      ImageView directionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (directionSwitch == null) {
        break missingId;
      }

      // The three line views are fetched as View, so the generic lookup needs no narrower cast for
      // them.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.location_switch;
      ImageView locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rotate;
      TextView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CommonSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      TextView seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      // If stup_icon and title are both absent, the error names stup_icon, because the lookups
      // stop at the first miss.
      id = R.id.stup_icon;
      ImageView stupIcon = ViewBindings.findChildViewById(rootView, id);
      if (stupIcon == null) {
        break missingId;
      }

      id = R.id.tianxin_button_parent;
      ConstraintLayout tianxinButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (tianxinButtonParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view message.
      return new CompassSettingViewBinding((ConstraintLayout) rootView, closeParent, directionSwitch,
          line, line1, line2, locationSwitch, reset, rotate, seekbar, seekbarProgress, stupIcon,
          tianxinButtonParent, title);
    }
    // For example, a missing seekbar_progress gives a message ending in id/seekbar_progress, built
    // from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
