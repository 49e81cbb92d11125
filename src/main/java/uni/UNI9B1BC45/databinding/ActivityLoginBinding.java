/*
 * Binds the views of R.layout.activity_login. inflate builds the tree and passes its root to bind,
 * which checks 22 child ids one by one in a fixed order and throws on the first absent one, so a
 * binding exists only when all of them are present. Only 15 of those children become public
 * fields. The other seven are required at bind time and then dropped, so removing any of them from
 * the layout still breaks binding.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * A view binding class for the views in `activity_login.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_login.xml` 布局文件中的视图控件对象
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it must be a ConstraintLayout because bind casts
     * to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.agree, so the field name does not match the layout id; search for
     * agree, not agreeCheck, when editing the XML.
     */
    @NonNull
    public final CheckBox agreeCheck;

    @NonNull
    public final TextView codeLogin;

    /**
     * Typed RelativeLayout, unlike the ConstraintLayout containers; changing its class in the XML
     * needs this type changed too, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout codeParent;

    @NonNull
    public final TextView codeSend;

    @NonNull
    public final TextView forgetPwd;

    @NonNull
    public final EditText invitationCode;

    @NonNull
    public final LinearLayout invitationCodeParent;

    /**
     * line, line1 and line2 are typed as plain View, so any view class in the layout satisfies
     * them; bind only checks that each id exists.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * phoneInput and pwdInput must be EditText or a subclass in the layout; a different class
     * under these ids throws ClassCastException in bind rather than the missing-view error.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText pwdInput;

    @NonNull
    public final TextView pwdLogin;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView ruleTv;

    /**
     * back, inputParent, pwdInputParent, ruleParent, title, topParent and unRegisterParent are
     * taken here but never stored, so they serve only as presence checks in bind.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCheck,
                                 @NonNull ImageView back, @NonNull TextView codeLogin,
                                 @NonNull RelativeLayout codeParent, @NonNull TextView codeSend,
                                 @NonNull TextView forgetPwd, @NonNull ConstraintLayout inputParent,
                                 @NonNull EditText invitationCode, @NonNull LinearLayout invitationCodeParent,
                                 @NonNull View line, @NonNull View line1, @NonNull View line2,
                                 @NonNull EditText phoneInput, @NonNull EditText pwdInput,
                                 @NonNull RelativeLayout pwdInputParent, @NonNull TextView pwdLogin,
                                 @NonNull TextView register, @NonNull LinearLayout ruleParent,
                                 @NonNull TextView ruleTv, @NonNull TextView title,
                                 @NonNull ConstraintLayout topParent,
                                 @NonNull ConstraintLayout unRegisterParent) {
        // Every public field is final and set only here, so a binding cannot be pointed at another
        // tree; inflating again yields a new instance.
        this.rootView = rootView;
        this.agreeCheck = agreeCheck;
        this.codeLogin = codeLogin;
        this.codeParent = codeParent;
        this.codeSend = codeSend;
        this.forgetPwd = forgetPwd;
        this.invitationCode = invitationCode;
        this.invitationCodeParent = invitationCodeParent;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.phoneInput = phoneInput;
        this.pwdInput = pwdInput;
        this.pwdLogin = pwdLogin;
        this.register = register;
        this.ruleTv = ruleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, so the views shown on screen are exactly the
        // ones these fields point to.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and attachment is done by addView below, so bind receives the
        // layout's own root rather than the parent. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; it is written before each findChildViewById call so
        // the throw after the block can name whichever id came back null.
        int id;
        missingId:
        {
            // Checks run in this order: agree, back, code_login, code_parent, code_send,
            // forget_pwd, input_parent, invitation_code, invitation_code_parent, line, line1,
            // line2, phone_input, pwd_input, pwd_input_parent, pwd_login, register, rule_parent,
            // rule_tv, title, topParent, un_register_parent. Reordering them changes which id is
            // reported when several are absent.
            id = R.id.agree;
            CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheck != null) {
                id = R.id.back;
                // back is required but not kept as a field; it must still exist in the layout, or
                // binding fails with R.id.back.
                ImageView back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.code_login;
                    TextView codeLogin = ViewBindings.findChildViewById(rootView, id);
                    if (codeLogin != null) {
                        id = R.id.code_parent;
                        RelativeLayout codeParent = ViewBindings.findChildViewById(rootView, id);
                        if (codeParent != null) {
                            id = R.id.code_send;
                            TextView codeSend = ViewBindings.findChildViewById(rootView, id);
                            if (codeSend != null) {
                                id = R.id.forget_pwd;
                                TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
                                if (forgetPwd != null) {
                                    id = R.id.input_parent;
                                    ConstraintLayout inputParent = ViewBindings.findChildViewById(rootView, id);
                                    if (inputParent != null) {
                                        id = R.id.invitation_code;
                                        EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
                                        if (invitationCode != null) {
                                            id = R.id.invitation_code_parent;
                                            LinearLayout invitationCodeParent = ViewBindings.findChildViewById(rootView, id);
                                            if (invitationCodeParent != null) {
                                                // From here the three line views use an early break
                                                // instead of nesting. A null here and a failed
                                                // nested if both leave the block with id set, so
                                                // they end at the same throw.
                                                id = R.id.line;
                                                View line = ViewBindings.findChildViewById(rootView, id);
                                                if (line == null) {
                                                    break missingId;
                                                }

                                                id = R.id.line1;
                                                View line1 = ViewBindings.findChildViewById(rootView, id);
                                                if (line1 == null) {
                                                    break missingId;
                                                }

                                                id = R.id.line2;
                                                View line2 = ViewBindings.findChildViewById(rootView, id);
                                                if (line2 == null) {
                                                    break missingId;
                                                }

                                                id = R.id.phone_input;
                                                EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                                if (phoneInput != null) {
                                                    id = R.id.pwd_input;
                                                    EditText pwdInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (pwdInput != null) {
                                                        id = R.id.pwd_input_parent;
                                                        RelativeLayout pwdInputParent = ViewBindings.findChildViewById(rootView, id);
                                                        if (pwdInputParent != null) {
                                                            id = R.id.pwd_login;
                                                            TextView pwdLogin = ViewBindings.findChildViewById(rootView, id);
                                                            if (pwdLogin != null) {
                                                                id = R.id.register;
                                                                TextView register = ViewBindings.findChildViewById(rootView, id);
                                                                if (register != null) {
                                                                    id = R.id.rule_parent;
                                                                    LinearLayout ruleParent = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ruleParent != null) {
                                                                        id = R.id.rule_tv;
                                                                        TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ruleTv != null) {
                                                                            id = R.id.title;
                                                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                                                            if (title != null) {
                                                                                // This id is camel-case, unlike its neighbours, so
                                                                                // its R constant is R.id.topParent.
                                                                                id = R.id.topParent;
                                                                                ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
                                                                                if (topParent != null) {
                                                                                    id = R.id.un_register_parent;
                                                                                    ConstraintLayout unRegisterParent = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (unRegisterParent != null) {
                                                                                        // Reached only when all 22 lookups succeed; the cast
                                                                                        // to ConstraintLayout throws ClassCastException if
                                                                                        // the layout root is of another type.
                                                                                        return new ActivityLoginBinding((ConstraintLayout) rootView,
                                                                                                agreeCheck, back, codeLogin, codeParent,
                                                                                                codeSend, forgetPwd, inputParent,
                                                                                                invitationCode, invitationCodeParent, line,
                                                                                                line1, line2, phoneInput, pwdInput,
                                                                                                pwdInputParent, pwdLogin, register,
                                                                                                ruleParent, ruleTv, title, topParent,
                                                                                                unRegisterParent);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with rule_tv absent and every earlier lookup passing, id is R.id.rule_tv when
        // the nesting unwinds, and the exception message ends with its package:id/rule_tv resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing with a message instead of returning null means callers of bind or inflate never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
