/*
 * Binds the error_dialog layout's five required children to typed fields, so dialog code can reach
 * the title, content and confirm views without repeated lookups. inflate creates the tree from the
 * layout and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind fails fast
 * with a NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View binding for {@code error_dialog.xml}.
 */
public final class ErrorDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout error;
    @NonNull public final TextView title;
    @NonNull public final TextView content;
    @NonNull public final TextView confirm;
    /**
     * divider is held as a plain View, so bind applies no cast or type check to it.
     */
    @NonNull public final View divider;

    /**
     * Parameters come in id order (cl_error, divider, tv_confirm, tv_content, tv_title), not in
     * field order, and are routed to fields by name here. Because confirm, content and title are
     * all TextViews, passing them in field order still compiles but puts the title view into
     * confirm.
     */
    public ErrorDialogBinding(@NonNull ConstraintLayout root,
                              @NonNull ConstraintLayout clError,
                              @NonNull View divider,
                              @NonNull TextView tvConfirm,
                              @NonNull TextView tvContent,
                              @NonNull TextView tvTitle) {
        this.root = root;
        this.error = clError;
        this.title = tvTitle;
        this.content = tvContent;
        this.confirm = tvConfirm;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // false keeps inflate from returning parent, so bind receives the layout root. The addView
        // step does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorDialogBinding bind(@NonNull View root) {
        // Each id is checked in turn, and the first absent one ends binding with an exception, so
        // no partial binding is ever returned.
        int id;
        id = R.id.cl_error;
        ConstraintLayout hello = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (hello == null) {
            throw missing(root, id);
        }
        id = R.id.divider;
        View tvCareer = ViewBindings.findChildViewById(root, id);
        if (tvCareer == null) {
            throw missing(root, id);
        }
        id = R.id.tv_confirm;
        TextView confirm = (TextView) ViewBindings.findChildViewById(root, id);
        if (confirm == null) {
            throw missing(root, id);
        }
        id = R.id.tv_content;
        TextView content = (TextView) ViewBindings.findChildViewById(root, id);
        if (content == null) {
            throw missing(root, id);
        }
        id = R.id.tv_title;
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw missing(root, id);
        }
        // The cast succeeds only if the layout's top view is a ConstraintLayout. Otherwise a
        // ClassCastException is thrown, but only after all five lookups have passed.
        return new ErrorDialogBinding((ConstraintLayout) root,
                hello, tvCareer, confirm, content, title);
    }

    /** Builds the exception reported when a required child view is absent. */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // getResourceName turns the int id into its full name for the message.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
