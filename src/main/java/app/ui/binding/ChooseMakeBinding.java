/*
 * Ties the views of the choose_make layout to typed final fields. Callers either use an inflate
 * method, which builds the view tree and hands it to bind, or call bind on a tree that already
 * exists. bind looks up each required child by id, wraps the action bar view in its own binding,
 * and passes everything to the constructor. The object only holds references, and getRoot returns
 * the ConstraintLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View binding for {@code choose_make.xml}.
 */
public final class ChooseMakeBinding implements ViewBinding {
    /**
     * bind gets this by casting the view it was given, so a layout whose top view is not a
     * ConstraintLayout fails there with a ClassCastException.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final ActionBarBinding actionBar;
    @NonNull public final LinearLayout bottom;
    @NonNull public final TextView choose;
    @NonNull public final TextView make;
    @NonNull public final ViewPager2 viewPager;

    public ChooseMakeBinding(@NonNull ConstraintLayout root,
                             @NonNull ActionBarBinding actionBar,
                             @NonNull LinearLayout bottom,
                             @NonNull TextView choose,
                             @NonNull TextView make,
                             @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.actionBar = actionBar;
        this.bottom = bottom;
        this.choose = choose;
        this.make = make;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseMakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseMakeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root rather than
        // parent, which bind needs in order to cast it. Attaching is then done by addView, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.choose_make, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseMakeBinding bind(@NonNull View root) {
        // The lookups run in a fixed order and the first missing id throws, so a failure names
        // only that id even if later ones are also absent.
        int id;
        id = R.id.action_bar;
        View avatarSet = ViewBindings.findChildViewById(root, id);
        if (avatarSet == null) {
            throw missing(root, id);
        }
        // The action_bar view is handed to ActionBarBinding.bind, and only the resulting binding
        // is stored, not the view itself.
        ActionBarBinding actionBarBinding = ActionBarBinding.bind(avatarSet);

        id = R.id.ll_bottom;
        LinearLayout normal = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (normal == null) {
            throw missing(root, id);
        }
        id = R.id.tv_choose;
        TextView tvChoose = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvChoose == null) {
            throw missing(root, id);
        }
        id = R.id.tv_make;
        TextView tvMake = (TextView) ViewBindings.findChildViewById(root, id);
        if (tvMake == null) {
            throw missing(root, id);
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
        if (viewPager == null) {
            throw missing(root, id);
        }
        return new ChooseMakeBinding((ConstraintLayout) root,
                actionBarBinding, normal, tvChoose, tvMake, viewPager);
    }

    /** Builds the exception reported when a required child view is absent. */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // The full resource name, such as <package>:id/tv_make, puts the missing id in the message
        // instead of a bare integer.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
