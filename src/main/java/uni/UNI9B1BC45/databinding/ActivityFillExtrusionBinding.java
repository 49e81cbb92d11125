/*
 * Maps the activity_fill_extrusion layout, a FrameLayout root holding a Mapbox MapView and two
 * FloatingActionButtons, onto public final fields. inflate produces the view tree and passes the
 * root to bind. bind resolves the three ids in order and throws if any is absent before the
 * private constructor stores them. Every view bind finds is kept, so callers get the map and both
 * buttons directly.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;

import uni.UNI9B1BC45.R;

public final class ActivityFillExtrusionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabLightColor;

  @NonNull
  public final FloatingActionButton fabLightPosition;

  @NonNull
  public final MapView mapView;

  private ActivityFillExtrusionBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabLightColor,
      @NonNull FloatingActionButton fabLightPosition, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.fabLightColor = fabLightColor;
    this.fabLightPosition = fabLightPosition;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillExtrusionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillExtrusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; false keeps the returned view as the
    // root, and addView below runs only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fill_extrusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillExtrusionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters for error reporting: with both buttons missing, only fabLightColor is named.
      id = R.id.fabLightColor;
      FloatingActionButton fabLightColor = ViewBindings.findChildViewById(rootView, id);
      if (fabLightColor == null) {
        break missingId;
      }

      id = R.id.fabLightPosition;
      FloatingActionButton fabLightPosition = ViewBindings.findChildViewById(rootView, id);
      if (fabLightPosition == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityFillExtrusionBinding((FrameLayout) rootView, fabLightColor,
          fabLightPosition, mapView);
    }
    // If both buttons resolve but mapView does not, id is still R.id.mapView and the message gives
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
