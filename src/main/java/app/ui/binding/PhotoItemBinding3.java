/*
 * Wraps the photo_item layout, whose only required child is the iv_photo ImageView. inflate
 * produces the tree from R.layout.photo_item and hands it to bind. bind looks up that one child,
 * throws a NullPointerException naming it if it is absent, and casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View binding for {@code photo_item.xml}.
 */
public final class PhotoItemBinding3 implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView photo;

    public PhotoItemBinding3(@NonNull ConstraintLayout root,
                             @NonNull ImageView ivPhoto) {
        this.root = root;
        this.photo = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false makes inflate return the item root rather than parent, so bind can cast
        // it. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemBinding3 bind(@NonNull View root) {
        int id = R.id.iv_photo;
        ImageView newPhoto = (ImageView) ViewBindings.findChildViewById(root, id);
        if (newPhoto == null) {
            throw missing(root, id);
        }
        // The root cast happens after the lookup, so a missing iv_photo is reported before a wrong
        // root type would be.
        return new PhotoItemBinding3((ConstraintLayout) root, newPhoto);
    }

    /** Builds the exception reported when a required child view is absent. */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        String name = root.getResources().getResourceName(id);
        // The message carries the id's resource name, so the failure points at iv_photo by name.
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
