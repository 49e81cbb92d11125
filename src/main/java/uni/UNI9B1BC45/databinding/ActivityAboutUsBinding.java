/*
 * Binds the about-us layout. inflate builds the view tree, then bind looks up every required child
 * by id and stops at the first one missing with a NullPointerException that names it. Only the app
 * number, back button, current version text and list are kept as fields. The other views are
 * checked for presence and then dropped by the constructor.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNumber;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes all nine found views so that bind can pass its full set, but stores only four of them
   * plus the root.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNumber,
      @NonNull ImageView backButton, @NonNull ConstraintLayout backParent,
      @NonNull TextView currentVersion, @NonNull ConstraintLayout iconParent,
      @NonNull TextView name, @NonNull TextView phone, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout recyclerParent) {
    this.rootView = rootView;
    this.appNumber = appNumber;
    this.backButton = backButton;
    this.currentVersion = currentVersion;
    this.recycler = recycler;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When a lookup returns null and breaks out of the block,
    // id still names the missing view. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.app_number;
      TextView appNumber = ViewBindings.findChildViewById(rootView, id);
      if (appNumber == null) {
        break missingId;
      }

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

      id = R.id.icon_parent;
      ConstraintLayout iconParent = ViewBindings.findChildViewById(rootView, id);
      if (iconParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_parent;
      ConstraintLayout recyclerParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appNumber, backButton,
          backParent, currentVersion, iconParent, name, phone, recycler, recyclerParent);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
