/*
 * Binds the settings layout R.layout.activity_setting to typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child id in a fixed order
 * and, once all are found, calls the private constructor. The constructor keeps the back image,
 * the text rows and their arrow containers as public fields, which callers use together with
 * getRoot. If a child is absent, bind throws a NullPointerException naming the first missing id,
 * so it either returns a binding with every field set or returns nothing.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; every field is final and is set once there.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, which getRoot returns. bind casts it to
     * ConstraintLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView bindPhone;

    @NonNull
    public final LinearLayout codeArrowParent;

    @NonNull
    public final TextView inviteCode;

    @NonNull
    public final TextView loginOut;

    @NonNull
    public final LinearLayout loginOutArrowParent;

    @NonNull
    public final TextView otherBind;

    @NonNull
    public final LinearLayout otherBindArrowParent;

    @NonNull
    public final TextView setPwd;

    @NonNull
    public final LinearLayout setPwdArrowParent;

    @NonNull
    public final TextView uid;

    /**
     * Receives every view that bind found but stores only eleven of them plus the root. The
     * others, such as backParent or exitApp, are still required, because bind throws before
     * reaching here if any is absent. Many parameters share the TextView or LinearLayout type, so
     * a reordered argument in bind would still compile yet put the wrong view into a field.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout backParent,
            @NonNull TextView bindParentTv, @NonNull TextView bindPhone,
            @NonNull ConstraintLayout bindPhoneParent, @NonNull TextView bindPhoneTv,
            @NonNull LinearLayout codeArrowParent, @NonNull ConstraintLayout codeParent,
            @NonNull TextView codeTv, @NonNull ConstraintLayout contentParent,
            @NonNull TextView exitApp, @NonNull TextView inviteCode, @NonNull TextView loginOut,
            @NonNull LinearLayout loginOutArrowParent, @NonNull ConstraintLayout loginOutParent,
            @NonNull TextView loginOutTv, @NonNull TextView otherBind,
            @NonNull LinearLayout otherBindArrowParent, @NonNull ConstraintLayout otherBindParent,
            @NonNull LinearLayout phoneArrowParent, @NonNull TextView setPwd,
            @NonNull LinearLayout setPwdArrowParent, @NonNull ConstraintLayout setPwdParent,
            @NonNull TextView setPwdTv, @NonNull TextView uid,
            @NonNull ConstraintLayout uidParent) {
        this.rootView = rootView;
        this.back = back;
        this.bindPhone = bindPhone;
        this.codeArrowParent = codeArrowParent;
        this.inviteCode = inviteCode;
        this.loginOut = loginOut;
        this.loginOutArrowParent = loginOutArrowParent;
        this.otherBind = otherBind;
        this.otherBindArrowParent = otherBindArrowParent;
        this.setPwd = setPwd;
        this.setPwdArrowParent = setPwdArrowParent;
        this.uid = uid;
    }

    /**
     * Returns the same root object on every call, the one handed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not resolved against a container and
     * nothing is attached; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which bind needs. parent is still passed so that the root's layout parameters are
        // generated from it.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent throws
        // NullPointerException at addView, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout whose descendants carry all 26 ids below. id is
     * updated before each lookup so the error path reports exactly the view that failed. For
     * example, if both bind_phone and uid are absent, the message names bind_phone, because it is
     * checked first.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. A null result is the only thing this method treats as a missing view.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_parent;
            ConstraintLayout backParent = ViewBindings.findChildViewById(rootView, id);
            if (backParent == null) {
                break missingId;
            }

            id = R.id.bind_parent_tv;
            TextView bindParentTv = ViewBindings.findChildViewById(rootView, id);
            if (bindParentTv == null) {
                break missingId;
            }

            id = R.id.bind_phone;
            TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.bind_phone_parent;
            ConstraintLayout bindPhoneParent = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneParent == null) {
                break missingId;
            }

            id = R.id.bind_phone_tv;
            TextView bindPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneTv == null) {
                break missingId;
            }

            id = R.id.code_arrow_parent;
            LinearLayout codeArrowParent = ViewBindings.findChildViewById(rootView, id);
            if (codeArrowParent == null) {
                break missingId;
            }

            id = R.id.code_parent;
            ConstraintLayout codeParent = ViewBindings.findChildViewById(rootView, id);
            if (codeParent == null) {
                break missingId;
            }

            id = R.id.code_tv;
            TextView codeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.content_parent;
            ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
            if (contentParent == null) {
                break missingId;
            }

            id = R.id.exit_app;
            TextView exitApp = ViewBindings.findChildViewById(rootView, id);
            if (exitApp == null) {
                break missingId;
            }

            id = R.id.invite_code;
            TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
            if (inviteCode == null) {
                break missingId;
            }

            id = R.id.login_out;
            TextView loginOut = ViewBindings.findChildViewById(rootView, id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.login_out_arrow_parent;
            LinearLayout loginOutArrowParent = ViewBindings.findChildViewById(rootView, id);
            if (loginOutArrowParent == null) {
                break missingId;
            }

            id = R.id.login_out_parent;
            ConstraintLayout loginOutParent = ViewBindings.findChildViewById(rootView, id);
            if (loginOutParent == null) {
                break missingId;
            }

            id = R.id.login_out_tv;
            TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
            if (loginOutTv == null) {
                break missingId;
            }

            id = R.id.other_bind;
            TextView otherBind = ViewBindings.findChildViewById(rootView, id);
            if (otherBind == null) {
                break missingId;
            }

            id = R.id.other_bind_arrow_parent;
            LinearLayout otherBindArrowParent = ViewBindings.findChildViewById(rootView, id);
            if (otherBindArrowParent == null) {
                break missingId;
            }

            id = R.id.other_bind_parent;
            ConstraintLayout otherBindParent = ViewBindings.findChildViewById(rootView, id);
            if (otherBindParent == null) {
                break missingId;
            }

            id = R.id.phone_arrow_parent;
            LinearLayout phoneArrowParent = ViewBindings.findChildViewById(rootView, id);
            if (phoneArrowParent == null) {
                break missingId;
            }

            id = R.id.set_pwd;
            TextView setPwd = ViewBindings.findChildViewById(rootView, id);
            if (setPwd == null) {
                break missingId;
            }

            id = R.id.set_pwd_arrow_parent;
            LinearLayout setPwdArrowParent = ViewBindings.findChildViewById(rootView, id);
            if (setPwdArrowParent == null) {
                break missingId;
            }

            id = R.id.set_pwd_parent;
            ConstraintLayout setPwdParent = ViewBindings.findChildViewById(rootView, id);
            if (setPwdParent == null) {
                break missingId;
            }

            id = R.id.set_pwd_tv;
            TextView setPwdTv = ViewBindings.findChildViewById(rootView, id);
            if (setPwdTv == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.uid_parent;
            ConstraintLayout uidParent = ViewBindings.findChildViewById(rootView, id);
            if (uidParent == null) {
                break missingId;
            }

            // Reached only after all 26 lookups succeed. The cast of rootView happens after the
            // child checks, so a wrong root type that still has every child fails with
            // ClassCastException rather than the missing-view message.
            return new ActivitySettingBinding((ConstraintLayout) rootView, back, backParent, bindParentTv,
                    bindPhone, bindPhoneParent, bindPhoneTv, codeArrowParent, codeParent, codeTv,
                    contentParent, exitApp, inviteCode, loginOut, loginOutArrowParent,
                    loginOutParent, loginOutTv, otherBind, otherBindArrowParent, otherBindParent,
                    phoneArrowParent, setPwd, setPwdArrowParent, setPwdParent, setPwdTv, uid,
                    uidParent);
        }
        // Turns the failing integer id into its full resource name, of the form package:id/entry.
        // When the uid view is absent, for example, the text ends in id/uid.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind's @NonNull result holds. The message is the
        // fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
