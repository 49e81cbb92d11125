/*
 * Binds the views of R.layout.activity_host_invitation_code. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either returns an instance
 * holding them or throws, naming the first id it could not find. The view under back_parent is
 * wrapped by CommonTitleBinding.bind, so callers get a nested binding for it rather than a raw
 * view.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * A view binding class for the views in `activity_host_invitation_code.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_host_invitation_code.xml` 布局文件中的视图控件对象
 */
public final class ActivityHostInvitationCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTitleBinding backParent;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView submit;

    /**
     * codeParent and tips are required at bind time but not kept as fields, so the layout must still
     * contain them.
     */
    private ActivityHostInvitationCodeBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull CommonTitleBinding backParent, @NonNull EditText codeInput,
                                              @NonNull ConstraintLayout codeParent, @NonNull View line1,
                                              @NonNull TextView submit, @NonNull TextView tips) {
        this.rootView = rootView;
        this.backParent = backParent;
        this.codeInput = codeInput;
        this.line1 = line1;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHostInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left detached, so the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHostInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand afterwards. A non-null parent still
        // supplies the root's layout params, and attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_host_invitation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHostInvitationCodeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when one returns null and control leaves the missingId
        // block, id still holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.back_parent;
            View backParent = ViewBindings.findChildViewById(rootView, id);
            if (backParent != null) {
                CommonTitleBinding binding_backParent = CommonTitleBinding.bind(backParent);
                id = R.id.code_input;
                EditText codeInput = ViewBindings.findChildViewById(rootView, id);
                if (codeInput == null) {
                    break missingId;
                }

                id = R.id.code_parent;
                ConstraintLayout codeParent = ViewBindings.findChildViewById(rootView, id);
                if (codeParent == null) {
                    break missingId;
                }

                id = R.id.line1;
                View line1 = ViewBindings.findChildViewById(rootView, id);
                if (line1 == null) {
                    break missingId;
                }

                id = R.id.submit;
                TextView submit = ViewBindings.findChildViewById(rootView, id);
                if (submit == null) {
                    break missingId;
                }

                id = R.id.tips;
                TextView tips = ViewBindings.findChildViewById(rootView, id);
                if (tips == null) {
                    break missingId;
                }

                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException here even when every child is present.
                return new ActivityHostInvitationCodeBinding((ConstraintLayout) rootView,
                        binding_backParent, codeInput, codeParent, line1, submit, tips);
            }
        }
        // Lookups run in a fixed order, so only the first absent view is named: if both submit and
        // tips are absent, id is R.id.submit and the message carries its package:id/name resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
