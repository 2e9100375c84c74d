/*
 * Holds typed references to the result_dialog layout's close and good image views and its good,
 * roast and title text views. inflate creates the tree from R.layout.result_dialog and hands it to
 * bind. bind finds each id under the root, throws a NullPointerException naming the first missing
 * one, and builds the binding from the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View binding for {@code result_dialog.xml}.
 */
public final class ResultDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView title;
    @NonNull public final TextView goodText;
    @NonNull public final TextView roastText;
    @NonNull public final ImageView close;
    @NonNull public final ImageView good;

    /**
     * Arguments come in id order: iv_close, iv_good, tv_good, tv_roast, tv_title. The three
     * TextViews share a type, so the compiler does not check their order.
     */
    public ResultDialogBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView ivClose,
                               @NonNull ImageView ivGood,
                               @NonNull TextView tvGood,
                               @NonNull TextView tvRoast,
                               @NonNull TextView tvTitle) {
        this.root = root;
        this.close = ivClose;
        this.good = ivGood;
        this.goodText = tvGood;
        this.roastText = tvRoast;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false makes inflate return the dialog's own root so it can be cast. When attachToParent
        // is true, addView attaches it, and parent must be non-null.
        View root = inflater.inflate(R.layout.result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultDialogBinding bind(@NonNull View root) {
        int id;
        id = R.id.iv_close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(root, id);
        if (close == null) {
            throw missing(root, id);
        }
        id = R.id.iv_good;
        // The local named roast holds the iv_good view and ends up in the good field, not in
        // roastText.
        ImageView roast = (ImageView) ViewBindings.findChildViewById(root, id);
        if (roast == null) {
            throw missing(root, id);
        }
        id = R.id.tv_good;
        TextView goodText = (TextView) ViewBindings.findChildViewById(root, id);
        if (goodText == null) {
            throw missing(root, id);
        }
        id = R.id.tv_roast;
        TextView roastText = (TextView) ViewBindings.findChildViewById(root, id);
        if (roastText == null) {
            throw missing(root, id);
        }
        id = R.id.tv_title;
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw missing(root, id);
        }
        // close, roast, goodText, roastText and title map by position to ivClose, ivGood, tvGood,
        // tvRoast and tvTitle.
        return new ResultDialogBinding((ConstraintLayout) root,
                close, roast, goodText, roastText, title);
    }

    /** Builds the exception reported when a required child view is absent. */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // Resolving the id to its resource name makes the exception point at the exact view
        // missing from result_dialog.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
