/*
 * Binds the version check layout. It keeps the back image, the current and new version texts and
 * the update text as fields. bind finds every required child by id and throws a
 * NullPointerException naming the first id that is absent. The back parent, the version image
 * container and the version container are verified but not stored.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityCheckVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TextView updateButton;

  /**
   * The field names differ from the ids: backButton comes from id back and updateButton from id
   * update.
   */
  private ActivityCheckVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout backParent,
      @NonNull TextView currentVersion, @NonNull TextView newVersion,
      @NonNull TextView updateButton, @NonNull RelativeLayout versionImageParent,
      @NonNull ConstraintLayout versionParent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currentVersion = currentVersion;
    this.newVersion = newVersion;
    this.updateButton = updateButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when requested, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break out of this block leaves it set to the
    // missing view's id. Falling through to the return means all seven views exist.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_parent;
      ConstraintLayout backParent = ViewBindings.findChildViewById(rootView, id);
      if (backParent == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.update;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.version_image_parent;
      RelativeLayout versionImageParent = ViewBindings.findChildViewById(rootView, id);
      if (versionImageParent == null) {
        break missingId;
      }

      id = R.id.version_parent;
      ConstraintLayout versionParent = ViewBindings.findChildViewById(rootView, id);
      if (versionParent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new ActivityCheckVersionBinding((ConstraintLayout) rootView, backButton, backParent,
          currentVersion, newVersion, updateButton, versionImageParent, versionParent);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
