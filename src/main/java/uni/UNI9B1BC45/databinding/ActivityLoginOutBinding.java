/*
 * Binds the views of R.layout.activity_login_out. inflate builds the tree, and bind checks eleven
 * child ids in a fixed order, returning an instance only when all are present and otherwise
 * throwing with the first absent id's resource name. Seven of those children become public fields;
 * backParent, tipContent, tipTitle and title are checked and then dropped.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * A view binding class for the views in `activity_login_out.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_login_out.xml` 布局文件中的视图控件对象
 */
public final class ActivityLoginOutBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, since bind casts the inflated root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the invitation-code binding, back here is a bare ImageView, and the back_parent id
     * maps to a ConstraintLayout rather than a nested title binding.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout contentParent;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView loginOut;

    @NonNull
    public final TextView loginOutTip;

    /**
     * Uses R.id.recyclerView, an id also used by other layouts; lookups only search under this
     * binding's root, so those layouts do not affect it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout tipTitleParent;

    /**
     * backParent, tipContent, tipTitle and title are accepted only so bind can require them; the
     * constructor stores none of them.
     */
    private ActivityLoginOutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                    @NonNull ConstraintLayout backParent,
                                    @NonNull ConstraintLayout contentParent, @NonNull EditText input,
                                    @NonNull TextView loginOut, @NonNull TextView loginOutTip,
                                    @NonNull RecyclerView recyclerView, @NonNull TextView tipContent,
                                    @NonNull TextView tipTitle,
                                    @NonNull ConstraintLayout tipTitleParent, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.contentParent = contentParent;
        this.input = input;
        this.loginOut = loginOut;
        this.loginOutTip = loginOutTip;
        this.recyclerView = recyclerView;
        this.tipTitleParent = tipTitleParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, so bind
        // sees the right tree. A non-null parent still provides layout params, and attachToParent
        // true requires one for addView.
        View root = inflater.inflate(R.layout.activity_login_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginOutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when one returns null and the nested ifs unwind,
        // the throw below names that id.
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                // back_parent is required here as a ConstraintLayout; if the layout has another
                // class under this id, the assignment throws ClassCastException rather than the
                // missing-view error.
                id = R.id.back_parent;
                ConstraintLayout backParent = ViewBindings.findChildViewById(rootView, id);
                if (backParent != null) {
                    id = R.id.content_parent;
                    ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
                    if (contentParent != null) {
                        id = R.id.input;
                        EditText input = ViewBindings.findChildViewById(rootView, id);
                        if (input != null) {
                            id = R.id.login_out;
                            TextView loginOut = ViewBindings.findChildViewById(rootView, id);
                            if (loginOut != null) {
                                id = R.id.login_out_tip;
                                TextView loginOutTip = ViewBindings.findChildViewById(rootView, id);
                                if (loginOutTip != null) {
                                    id = R.id.recyclerView;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.tip_content;
                                        TextView tipContent = ViewBindings.findChildViewById(rootView, id);
                                        if (tipContent != null) {
                                            id = R.id.tip_title;
                                            TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tipTitle != null) {
                                                id = R.id.tip_title_parent;
                                                ConstraintLayout tipTitleParent = ViewBindings.findChildViewById(rootView, id);
                                                if (tipTitleParent != null) {
                                                    id = R.id.title;
                                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        // Reached only when all eleven lookups succeed; the
                                                        // cast fails with ClassCastException if the root is
                                                        // not a ConstraintLayout.
                                                        return new ActivityLoginOutBinding((ConstraintLayout) rootView,
                                                                back, backParent, contentParent, input, loginOut,
                                                                loginOutTip, recyclerView, tipContent, tipTitle,
                                                                tipTitleParent, title);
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
        // Example: with only tip_title absent, the eight checks before it pass, id stays
        // R.id.tip_title, and its package:id/tip_title resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
