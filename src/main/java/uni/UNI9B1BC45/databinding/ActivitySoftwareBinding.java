/*
 * Binds the layout R.layout.activity_software to typed references. inflate builds the tree and
 * passes its root to bind, which requires five child views and then builds the binding through the
 * private constructor. Only the back image and the RecyclerView are kept as fields beside the
 * root; the other three views must exist but are not retained. If a view is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order.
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

public final class ActivitySoftwareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Receives all five looked-up views in the same order that bind checks them, but keeps
     * references only to back and recycler.
     */
    private ActivitySoftwareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout backParent, @NonNull TextView exitApp,
            @NonNull RecyclerView recycler, @NonNull ConstraintLayout recyclerViewParent) {
        this.rootView = rootView;
        this.back = back;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root itself. Attaching
        // happens on the next lines, which need a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_software, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySoftwareBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_parent;
            ConstraintLayout backParent = ViewBindings.findChildViewById(rootView, id);
            if (backParent == null) {
                break missingId;
            }

            id = R.id.exit_app;
            TextView exitApp = ViewBindings.findChildViewById(rootView, id);
            if (exitApp == null) {
                break missingId;
            }

            // findChildViewById is generic, so if this id belongs to a view that is not a
            // RecyclerView, the failure is a ClassCastException at this assignment, not the null
            // check below.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerView_parent;
            ConstraintLayout recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewParent == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so rootView must be a
            // ConstraintLayout.
            return new ActivitySoftwareBinding((ConstraintLayout) rootView, back, backParent, exitApp,
                    recycler, recyclerViewParent);
        }
        // Names the id recorded just before the failed lookup; a missing recycler gives a message
        // ending in id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
