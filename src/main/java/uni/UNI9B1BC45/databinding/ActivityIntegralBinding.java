/*
 * Binds the views of R.layout.activity_integral. inflate builds the tree, and bind requires two
 * children: a RecyclerView under recyclerView and a title bar under title_parent, which is wrapped
 * by CommonTitleBinding.bind. If either is absent, bind throws instead of returning a partial
 * binding.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * A view binding class for the views in `activity_integral.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_integral.xml` 布局文件中的视图控件对象
 */
public final class ActivityIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleBinding titleParent;

    private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView recyclerView, @NonNull CommonTitleBinding titleParent) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleParent = titleParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the same bind path runs either way. The parent, when
        // given, only supplies layout params until addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // recyclerView is checked first, so if both children are absent the error names
            // R.id.recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.title_parent;
                View titleParent = ViewBindings.findChildViewById(rootView, id);
                if (titleParent != null) {
                    CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);
                    // The cast requires a ConstraintLayout root; otherwise it throws
                    // ClassCastException.
                    return new ActivityIntegralBinding((ConstraintLayout) rootView, recyclerView,
                            binding_titleParent);
                }
            }
        }
        // id holds whichever lookup failed, for example R.id.title_parent when only the title bar
        // is absent, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
