/*
 * Binds the photo_making_alt layout to the same seven child fields that PhotoMakingBinding uses:
 * two ConstraintLayouts (cl_making, cl_waiting) and five ImageViews. inflate loads
 * R.layout.photo_making_alt and forwards the tree to bind, which checks each id in a fixed order.
 * It constructs the binding only when every id is found. The two classes declare matching fields
 * but share no type besides ViewBinding.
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
 * View binding for {@code photo_making_alt.xml}; same view set as
 * {@link PhotoMakingBinding}.
 */
public final class PhotoMakingAltBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ConstraintLayout making;
    @NonNull public final ConstraintLayout waiting;
    @NonNull public final ImageView makeBlur;
    @NonNull public final ImageView photo;
    /**
     * secondPhoto is filled from the view with id iv_photo2, not from an id that matches the field
     * name.
     */
    @NonNull public final ImageView secondPhoto;
    @NonNull public final ImageView select;
    @NonNull public final ImageView waitBlur;

    /**
     * The seven child views are all ConstraintLayouts or ImageViews, so the compiler cannot catch
     * two swapped arguments of the same type. bind passes them in id order.
     */
    public PhotoMakingAltBinding(@NonNull ConstraintLayout root,
                                 @NonNull ConstraintLayout clMaking,
                                 @NonNull ConstraintLayout clWaiting,
                                 @NonNull ImageView ivMakeBlur,
                                 @NonNull ImageView ivPhoto,
                                 @NonNull ImageView ivSecondPhoto,
                                 @NonNull ImageView ivSelect,
                                 @NonNull ImageView ivWaitBlur) {
        this.root = root;
        this.making = clMaking;
        this.waiting = clWaiting;
        this.makeBlur = ivMakeBlur;
        this.photo = ivPhoto;
        this.secondPhoto = ivSecondPhoto;
        this.select = ivSelect;
        this.waitBlur = ivWaitBlur;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoMakingAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoMakingAltBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind to cast. When attachToParent
        // is true, addView attaches it, and parent must be non-null.
        View root = inflater.inflate(R.layout.photo_making_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoMakingAltBinding bind(@NonNull View root) {
        // Lookups follow alphabetical id order, and the first missing one throws, so the ids after
        // it are never checked.
        int id;
        id = R.id.cl_making;
        ConstraintLayout berth = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (berth == null) {
            throw missing(root, id);
        }
        id = R.id.cl_waiting;
        ConstraintLayout berthThumb = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (berthThumb == null) {
            throw missing(root, id);
        }
        id = R.id.iv_make_blur;
        ImageView overlay = (ImageView) ViewBindings.findChildViewById(root, id);
        if (overlay == null) {
            throw missing(root, id);
        }
        id = R.id.iv_photo;
        ImageView thumbUrl = (ImageView) ViewBindings.findChildViewById(root, id);
        if (thumbUrl == null) {
            throw missing(root, id);
        }
        id = R.id.iv_photo2;
        ImageView thumbUrl2 = (ImageView) ViewBindings.findChildViewById(root, id);
        if (thumbUrl2 == null) {
            throw missing(root, id);
        }
        id = R.id.iv_select;
        ImageView thumb = (ImageView) ViewBindings.findChildViewById(root, id);
        if (thumb == null) {
            throw missing(root, id);
        }
        id = R.id.iv_wait_blur;
        ImageView project = (ImageView) ViewBindings.findChildViewById(root, id);
        if (project == null) {
            throw missing(root, id);
        }
        // The locals are passed by position: berth to making, berthThumb to waiting, overlay to
        // makeBlur, thumbUrl to photo, thumbUrl2 to secondPhoto, thumb to select and project to
        // waitBlur.
        return new PhotoMakingAltBinding((ConstraintLayout) root,
                berth, berthThumb, overlay, thumbUrl, thumbUrl2, thumb, project);
    }

    /** Builds the exception reported when a required child view is absent. */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // The id's full resource name goes into the message, so the failing view can be found in
        // the layout.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
