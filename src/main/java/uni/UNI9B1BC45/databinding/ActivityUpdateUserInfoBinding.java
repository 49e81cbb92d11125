/*
 * Binds R.layout.activity_update_user_info to typed references, including a nested binding for an
 * included title layout. inflate builds the tree and passes its root to bind. bind checks
 * seventeen ids in a fixed order and wraps the title_parent view with CommonTitleBinding.bind. It
 * then calls the private constructor, which keeps the root and eight of the results as public
 * fields. If a view is absent, bind throws a NullPointerException naming the first missing id; an
 * exception from the nested bind passes straight through.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView manIcon;

    @NonNull
    public final LinearLayout manParent;

    @NonNull
    public final TextView name;

    /**
     * Nested binding for the included layout whose top view has id title_parent, built by
     * CommonTitleBinding.bind. That layout's own children are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final CommonTitleBinding titleParent;

    @NonNull
    public final ConstraintLayout userIconParent;

    @NonNull
    public final ImageView womanIcon;

    @NonNull
    public final LinearLayout womanParent;

    /**
     * Receives all seventeen looked-up views in lookup order, with titleParent already wrapped,
     * and stores eight of them. icon, iconArrow, manIcon and womanIcon all share the ImageView
     * type, so a reordered argument in bind would still compile yet put the wrong image into a
     * field.
     */
    private ActivityUpdateUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView iconArrow, @NonNull RelativeLayout iconArrowParent,
            @NonNull CardView iconParent, @NonNull TextView iconTv, @NonNull ImageView manIcon,
            @NonNull LinearLayout manParent, @NonNull TextView name,
            @NonNull ConstraintLayout nameParent, @NonNull TextView nameTv,
            @NonNull ConstraintLayout sexChooseParent, @NonNull ConstraintLayout sexParent,
            @NonNull TextView sexTv, @NonNull CommonTitleBinding titleParent,
            @NonNull ConstraintLayout userIconParent, @NonNull ImageView womanIcon,
            @NonNull LinearLayout womanParent) {
        this.rootView = rootView;
        this.icon = icon;
        this.manIcon = manIcon;
        this.manParent = manParent;
        this.name = name;
        this.titleParent = titleParent;
        this.userIconParent = userIconParent;
        this.womanIcon = womanIcon;
        this.womanParent = womanParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root itself is returned and passed to bind. The
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seventeen ids in the order written, and the first null stops the lookups, so
     * later ids are never searched. The root must be a ConstraintLayout, since the final step
     * casts it.
     */
    @NonNull
    public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id so the error can name it.
        int id;
        missingId: {
            // The ids keep the layout's own spelling, mixing forms such as name_tv and nameParent,
            // so each R.id here must match the XML exactly.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_arrow;
            ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconArrow == null) {
                break missingId;
            }

            id = R.id.icon_arrow_parent;
            RelativeLayout iconArrowParent = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowParent == null) {
                break missingId;
            }

            id = R.id.icon_parent;
            CardView iconParent = ViewBindings.findChildViewById(rootView, id);
            if (iconParent == null) {
                break missingId;
            }

            id = R.id.icon_tv;
            TextView iconTv = ViewBindings.findChildViewById(rootView, id);
            if (iconTv == null) {
                break missingId;
            }

            id = R.id.man_icon;
            ImageView manIcon = ViewBindings.findChildViewById(rootView, id);
            if (manIcon == null) {
                break missingId;
            }

            id = R.id.man_parent;
            LinearLayout manParent = ViewBindings.findChildViewById(rootView, id);
            if (manParent == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nameParent;
            ConstraintLayout nameParent = ViewBindings.findChildViewById(rootView, id);
            if (nameParent == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.sex_choose_parent;
            ConstraintLayout sexChooseParent = ViewBindings.findChildViewById(rootView, id);
            if (sexChooseParent == null) {
                break missingId;
            }

            id = R.id.sexParent;
            ConstraintLayout sexParent = ViewBindings.findChildViewById(rootView, id);
            if (sexParent == null) {
                break missingId;
            }

            id = R.id.sex_tv;
            TextView sexTv = ViewBindings.findChildViewById(rootView, id);
            if (sexTv == null) {
                break missingId;
            }

            // Looked up as a plain View because only its presence is checked here; binding its
            // children is left to CommonTitleBinding.
            id = R.id.title_parent;
            View titleParent = ViewBindings.findChildViewById(rootView, id);
            if (titleParent == null) {
                break missingId;
            }
            // Nothing here catches an exception thrown by this call. If it throws, the failure
            // leaves this method unchanged, and the checks for userIconParent, womanIcon and
            // womanParent never run.
            CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

            // Checked after the nested title binding is built, so a missing userIconParent is
            // reported only once the title layout has bound without error.
            id = R.id.userIconParent;
            ConstraintLayout userIconParent = ViewBindings.findChildViewById(rootView, id);
            if (userIconParent == null) {
                break missingId;
            }

            id = R.id.woman_icon;
            ImageView womanIcon = ViewBindings.findChildViewById(rootView, id);
            if (womanIcon == null) {
                break missingId;
            }

            id = R.id.woman_parent;
            LinearLayout womanParent = ViewBindings.findChildViewById(rootView, id);
            if (womanParent == null) {
                break missingId;
            }

            // Passes binding_titleParent, not the raw title view, in the titleParent slot, so the
            // field exposes the nested binding. The cast of rootView here throws
            // ClassCastException for a non-ConstraintLayout root.
            return new ActivityUpdateUserInfoBinding((ConstraintLayout) rootView, icon, iconArrow,
                    iconArrowParent, iconParent, iconTv, manIcon, manParent, name, nameParent,
                    nameTv, sexChooseParent, sexParent, sexTv, binding_titleParent, userIconParent,
                    womanIcon, womanParent);
        }
        // Resolves the id recorded just before the failed lookup; a missing woman_parent gives a
        // message ending in id/woman_parent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
