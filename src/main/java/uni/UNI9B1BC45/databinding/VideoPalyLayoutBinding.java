package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNI9B1BC45.view.overlayer_view.VideoPlayConstraintLayout;

/**
 * Binding whose root is the custom VideoPlayConstraintLayout rather than a plain ConstraintLayout.
 */
public final class VideoPalyLayoutBinding implements ViewBinding {
  @NonNull
  private VideoPlayConstraintLayout rootView;

  @Override
  @NonNull
  public VideoPlayConstraintLayout getRoot() {
    // getRoot returns the custom VideoPlayConstraintLayout type, so callers need no cast to reach
    // its own methods.
    return rootView;
  }
}
