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
import uni.UNI9B1BC45.view.overlayer_view.CommonConstraintLayout;
import uni.UNI9B1BC45.view.overlayer_view.CommonSeekBar;

/**
 * Binding for the tools layout. bind requires 32 child views, but only 20 of them are kept as
 * fields. The parent and label views, such as contrastParent, contrastTv, title and top1, must
 * exist but cannot be reached through this binding.
 */
public final class ToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeParent;

  @NonNull
  public final TextView colorEnsure;

  @NonNull
  public final TextView colorReset;

  @NonNull
  public final TextView contrastProgress;

  @NonNull
  public final CommonSeekBar contrastSeekbar;

  @NonNull
  public final ImageView globeSwitch;

  @NonNull
  public final TextView globeTv;

  @NonNull
  public final TextView latitudeClose;

  @NonNull
  public final TextView latitudeContent;

  @NonNull
  public final ConstraintLayout latitudeParent;

  @NonNull
  public final TextView lightProgress;

  @NonNull
  public final CommonSeekBar lightSeekbar;

  @NonNull
  public final TextView location;

  @NonNull
  public final CommonConstraintLayout parent;

  @NonNull
  public final TextView saturationProgress;

  @NonNull
  public final CommonSeekBar saturationSeekbar;

  @NonNull
  public final TextView terrainEnsure;

  @NonNull
  public final TextView terrainProgress;

  @NonNull
  public final TextView terrainReset;

  @NonNull
  public final CommonSeekBar terrainSeekbar;

  /**
   * The argument order must match the call in bind exactly. Many adjacent arguments share a type,
   * for example several TextViews in a row, so a swap would still compile and would silently wire
   * the wrong view to a field.
   */
  private ToolsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout closeParent,
      @NonNull TextView colorEnsure, @NonNull TextView colorReset,
      @NonNull ConstraintLayout contrastParent, @NonNull TextView contrastProgress,
      @NonNull CommonSeekBar contrastSeekbar, @NonNull TextView contrastTv,
      @NonNull ConstraintLayout globeParent, @NonNull ImageView globeSwitch,
      @NonNull TextView globeTv, @NonNull TextView latitudeClose, @NonNull TextView latitudeContent,
      @NonNull ConstraintLayout latitudeParent, @NonNull TextView latitudeTv,
      @NonNull ConstraintLayout lightParent, @NonNull TextView lightProgress,
      @NonNull CommonSeekBar lightSeekbar, @NonNull TextView lightTv, @NonNull TextView location,
      @NonNull CommonConstraintLayout parent, @NonNull ConstraintLayout saturationParent,
      @NonNull TextView saturationProgress, @NonNull CommonSeekBar saturationSeekbar,
      @NonNull TextView saturationTv, @NonNull TextView terrainEnsure,
      @NonNull ConstraintLayout terrainParent, @NonNull TextView terrainProgress,
      @NonNull TextView terrainReset, @NonNull CommonSeekBar terrainSeekbar,
      @NonNull TextView terrainTv, @NonNull TextView title, @NonNull ConstraintLayout top1) {
    // Only the fields declared above are assigned. The remaining arguments are dropped once the
    // constructor returns.
    this.rootView = rootView;
    this.closeParent = closeParent;
    this.colorEnsure = colorEnsure;
    this.colorReset = colorReset;
    this.contrastProgress = contrastProgress;
    this.contrastSeekbar = contrastSeekbar;
    this.globeSwitch = globeSwitch;
    this.globeTv = globeTv;
    this.latitudeClose = latitudeClose;
    this.latitudeContent = latitudeContent;
    this.latitudeParent = latitudeParent;
    this.lightProgress = lightProgress;
    this.lightSeekbar = lightSeekbar;
    this.location = location;
    this.parent = parent;
    this.saturationProgress = saturationProgress;
    this.saturationSeekbar = saturationSeekbar;
    this.terrainEnsure = terrainEnsure;
    this.terrainProgress = terrainProgress;
    this.terrainReset = terrainReset;
    this.terrainSeekbar = terrainSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Performs 32 lookups in a fixed order. The first view that is missing stops the whole bind and
   * is the one named in the exception. Views after it are never checked.
   */
  @NonNull
  public static ToolsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on null. Code below the block runs only on failure, so
    // reaching it always means id holds the missing view's ID.
    missingId: {
      id = R.id.close_parent;
      RelativeLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.color_ensure;
      TextView colorEnsure = ViewBindings.findChildViewById(rootView, id);
      if (colorEnsure == null) {
        break missingId;
      }

      id = R.id.color_reset;
      TextView colorReset = ViewBindings.findChildViewById(rootView, id);
      if (colorReset == null) {
        break missingId;
      }

      id = R.id.contrast_parent;
      ConstraintLayout contrastParent = ViewBindings.findChildViewById(rootView, id);
      if (contrastParent == null) {
        break missingId;
      }

      id = R.id.contrast_progress;
      TextView contrastProgress = ViewBindings.findChildViewById(rootView, id);
      if (contrastProgress == null) {
        break missingId;
      }

      id = R.id.contrast_seekbar;
      CommonSeekBar contrastSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (contrastSeekbar == null) {
        break missingId;
      }

      id = R.id.contrast_tv;
      TextView contrastTv = ViewBindings.findChildViewById(rootView, id);
      if (contrastTv == null) {
        break missingId;
      }

      id = R.id.globe_parent;
      ConstraintLayout globeParent = ViewBindings.findChildViewById(rootView, id);
      if (globeParent == null) {
        break missingId;
      }

      id = R.id.globe_switch;
      ImageView globeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (globeSwitch == null) {
        break missingId;
      }

      id = R.id.globe_tv;
      TextView globeTv = ViewBindings.findChildViewById(rootView, id);
      if (globeTv == null) {
        break missingId;
      }

      id = R.id.latitude_close;
      TextView latitudeClose = ViewBindings.findChildViewById(rootView, id);
      if (latitudeClose == null) {
        break missingId;
      }

      id = R.id.latitude_content;
      TextView latitudeContent = ViewBindings.findChildViewById(rootView, id);
      if (latitudeContent == null) {
        break missingId;
      }

      id = R.id.latitude_parent;
      ConstraintLayout latitudeParent = ViewBindings.findChildViewById(rootView, id);
      if (latitudeParent == null) {
        break missingId;
      }

      id = R.id.latitude_tv;
      TextView latitudeTv = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTv == null) {
        break missingId;
      }

      id = R.id.light_parent;
      ConstraintLayout lightParent = ViewBindings.findChildViewById(rootView, id);
      if (lightParent == null) {
        break missingId;
      }

      id = R.id.light_progress;
      TextView lightProgress = ViewBindings.findChildViewById(rootView, id);
      if (lightProgress == null) {
        break missingId;
      }

      id = R.id.light_seekbar;
      CommonSeekBar lightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.light_tv;
      TextView lightTv = ViewBindings.findChildViewById(rootView, id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The view with ID parent is a CommonConstraintLayout. It is separate from the root view,
      // which is cast on its own below.
      id = R.id.parent;
      CommonConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.saturation_parent;
      ConstraintLayout saturationParent = ViewBindings.findChildViewById(rootView, id);
      if (saturationParent == null) {
        break missingId;
      }

      id = R.id.saturation_progress;
      TextView saturationProgress = ViewBindings.findChildViewById(rootView, id);
      if (saturationProgress == null) {
        break missingId;
      }

      id = R.id.saturation_seekbar;
      CommonSeekBar saturationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (saturationSeekbar == null) {
        break missingId;
      }

      id = R.id.saturation_tv;
      TextView saturationTv = ViewBindings.findChildViewById(rootView, id);
      if (saturationTv == null) {
        break missingId;
      }

      id = R.id.terrain_ensure;
      TextView terrainEnsure = ViewBindings.findChildViewById(rootView, id);
      if (terrainEnsure == null) {
        break missingId;
      }

      id = R.id.terrain_parent;
      ConstraintLayout terrainParent = ViewBindings.findChildViewById(rootView, id);
      if (terrainParent == null) {
        break missingId;
      }

      id = R.id.terrain_progress;
      TextView terrainProgress = ViewBindings.findChildViewById(rootView, id);
      if (terrainProgress == null) {
        break missingId;
      }

      id = R.id.terrain_reset;
      TextView terrainReset = ViewBindings.findChildViewById(rootView, id);
      if (terrainReset == null) {
        break missingId;
      }

      id = R.id.terrain_seekbar;
      CommonSeekBar terrainSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (terrainSeekbar == null) {
        break missingId;
      }

      id = R.id.terrain_tv;
      TextView terrainTv = ViewBindings.findChildViewById(rootView, id);
      if (terrainTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last required lookup. Once it succeeds, all 32 views have been found.
      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which is alphabetical by ID
      // name. The cast throws ClassCastException if the root view passed in is not a
      // ConstraintLayout.
      return new ToolsLayoutBinding((ConstraintLayout) rootView, closeParent, colorEnsure,
          colorReset, contrastParent, contrastProgress, contrastSeekbar, contrastTv, globeParent,
          globeSwitch, globeTv, latitudeClose, latitudeContent, latitudeParent, latitudeTv,
          lightParent, lightProgress, lightSeekbar, lightTv, location, parent, saturationParent,
          saturationProgress, saturationSeekbar, saturationTv, terrainEnsure, terrainParent,
          terrainProgress, terrainReset, terrainSeekbar, terrainTv, title, top1);
    }
    // Only reached after a break. The message gives the resource name of the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
