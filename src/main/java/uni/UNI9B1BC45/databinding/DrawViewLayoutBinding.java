/*
 * Binds a drawing overlay layout: bind finds the drawing surface, colour list, seek bar and action
 * containers under a ConstraintLayout root and passes them to a private constructor that stores
 * them in public final fields. getRoot returns that root. When any required ID is absent, bind
 * throws with the ID's name instead of returning a binding.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.overlayer_view.CommonSeekBar;
import uni.UNI9B1BC45.view.overlayer_view.DrawingView;
import uni.UNI9B1BC45.view.overlayer_view.OverLayerRecyclerView;

public final class DrawViewLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it for attaching the whole
   * overlay.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout clearParent;

  @NonNull
  public final LinearLayout closeParent;

  @NonNull
  public final OverLayerRecyclerView colorList;

  @NonNull
  public final ConstraintLayout colorsParent;

  @NonNull
  public final LinearLayout screenshotParent;

  @NonNull
  public final CommonSeekBar seekBar;

  @NonNull
  public final DrawingView surface;

  @NonNull
  public final LinearLayout toningParent;

  /**
   * Private so bind is the only way to build the binding, and bind passes only non-null views;
   * every field is set once here.
   */
  private DrawViewLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout clearParent, @NonNull LinearLayout closeParent,
      @NonNull OverLayerRecyclerView colorList, @NonNull ConstraintLayout colorsParent,
      @NonNull LinearLayout screenshotParent, @NonNull CommonSeekBar seekBar,
      @NonNull TextView seekBarText, @NonNull DrawingView surface,
      @NonNull LinearLayout toningParent) {
    this.root = root;
    this.clearParent = clearParent;
    this.closeParent = closeParent;
    this.colorList = colorList;
    this.colorsParent = colorsParent;
    this.screenshotParent = screenshotParent;
    this.seekBar = seekBar;
    this.surface = surface;
    this.toningParent = toningParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Resolves nine IDs in a fixed order under rootView and returns a binding only when all nine are
   * found.
   */
  @NonNull
  public static DrawViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // A null from any lookup breaks out of this block, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.clear_parent;
      LinearLayout clearParent = ViewBindings.findChildViewById(rootView, id);
      if (clearParent == null) {
        break missingId;
      }

      id = R.id.close_parent;
      LinearLayout closeParent = ViewBindings.findChildViewById(rootView, id);
      if (closeParent == null) {
        break missingId;
      }

      id = R.id.color_list;
      OverLayerRecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.colors_parent;
      ConstraintLayout colorsParent = ViewBindings.findChildViewById(rootView, id);
      if (colorsParent == null) {
        break missingId;
      }

      id = R.id.screenshot_parent;
      LinearLayout screenshotParent = ViewBindings.findChildViewById(rootView, id);
      if (screenshotParent == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CommonSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The seek bar's text view must be present or bind fails here, although no public field
      // exposes it.
      id = R.id.seekbar_tv;
      TextView seekBarText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarText == null) {
        break missingId;
      }

      id = R.id.surface;
      // A view with this ID that is not a DrawingView makes the generic lookup fail with
      // ClassCastException at this assignment.
      DrawingView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.toning_parent;
      LinearLayout toningParent = ViewBindings.findChildViewById(rootView, id);
      if (toningParent == null) {
        break missingId;
      }

      // Runs only after every child is found; a rootView that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DrawViewLayoutBinding((ConstraintLayout) rootView, clearParent, closeParent,
          colorList, colorsParent, screenshotParent, seekBar, seekBarText, surface, toningParent);
    }
    // Converts the failing int ID into its resource name so the error says which view was missing;
    // for example, a layout without the surface view reports the surface ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
