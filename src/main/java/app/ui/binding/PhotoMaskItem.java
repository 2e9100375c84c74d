/*
 * Binds the photo_mask_item layout: a ConstraintLayout root with three ImageViews found by the IDs
 * iv_line, iv_mask and iv_photo. The inflate methods create the layout and defer to bind. bind
 * looks the three up in that order and passes them to the constructor only when all of them exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class PhotoMaskItem implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView lineIcon;

    @NonNull
    public final ImageView maskIcon;

    @NonNull
    public final ImageView photoIcon;

    /**
     * The three image parameters share a type, so the compiler cannot catch a swap; their order
     * must match the call in bind.
     */
    public PhotoMaskItem(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
            @NonNull ImageView ivMask, @NonNull ImageView ivPhoto) {
        this.root = rootView;
        this.lineIcon = ivLine;
        this.maskIcon = ivMask;
        this.photoIcon = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoMaskItem bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Checked in the order line, mask, photo. If both iv_mask and iv_photo are absent,
            // only iv_mask is named in the exception.
            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            return new PhotoMaskItem((ConstraintLayout) rootView, ivLine, ivMask, ivPhoto);
        }
        // A root that lacks one of the three views ends here with a NullPointerException instead
        // of a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PhotoMaskItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoMaskItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens after inflation, so the returned binding wraps the item root even
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.photo_mask_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
