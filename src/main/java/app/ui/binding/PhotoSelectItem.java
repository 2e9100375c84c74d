/*
 * Binds the photo_select_item layout under a ConstraintLayout root, exposing a CheckBox, an inner
 * ConstraintLayout, seven ImageViews, a LinearLayout and two TextViews. Callers either go through
 * inflate, which ends in bind, or call bind on a root they inflated themselves. bind searches for
 * each child by ID in a fixed order and throws on the first one absent. Only when all twelve are
 * found does it build the binding, whose fields then stay fixed for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class PhotoSelectItem implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Inner ConstraintLayout with ID cl_photo. It is distinct from root, which is the item's own
     * top view.
     */
    @NonNull
    public final ConstraintLayout photoLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView headCombineIcon;

    @NonNull
    public final ImageView headHalfBodyIcon;

    @NonNull
    public final ImageView headIcon;

    @NonNull
    public final ImageView headWholeBodyIcon;

    @NonNull
    public final ImageView photo2Icon;

    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final LinearLayout combineLayout;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView typeText;

    /**
     * Seven of the parameters are ImageViews in a row, so their order here and in the call in bind
     * must match. A swapped pair still compiles and binds each field to the other's view without
     * any error.
     */
    public PhotoSelectItem(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull ConstraintLayout clPhoto, @NonNull ImageView ivDelete,
            @NonNull ImageView ivHead, @NonNull ImageView ivHeadCombine,
            @NonNull ImageView ivHeadHalfBody, @NonNull ImageView ivHeadWholeBody,
            @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto2,
            @NonNull LinearLayout llCombine, @NonNull TextView tvSize, @NonNull TextView tvType) {
        this.root = rootView;
        this.checkBox = cbCheck;
        this.photoLayout = clPhoto;
        this.deleteIcon = ivDelete;
        this.headIcon = ivHead;
        this.headCombineIcon = ivHeadCombine;
        this.headHalfBodyIcon = ivHeadHalfBody;
        this.headWholeBodyIcon = ivHeadWholeBody;
        this.photoIcon = ivPhoto;
        this.photo2Icon = ivPhoto2;
        this.combineLayout = llCombine;
        this.sizeText = tvSize;
        this.typeText = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Needs rootView to be the item's ConstraintLayout root, since views are found beneath it. id
     * always holds the ID of the lookup in progress, so leaving the block reports exactly the
     * first absent view.
     */
    @NonNull
    public static PhotoSelectItem bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.cl_photo;
            ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
            if (clPhoto == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_combine;
            ImageView ivHeadCombine = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadCombine == null) {
                break missingId;
            }

            // Reached only when iv_head and iv_head_combine were found. A layout lacking
            // iv_head_half_body stops here with that ID in the message.
            id = R.id.iv_head_half_body;
            ImageView ivHeadHalfBody = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadHalfBody == null) {
                break missingId;
            }

            id = R.id.iv_head_whole_body;
            ImageView ivHeadWholeBody = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadWholeBody == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // iv_photo2 is looked up separately from iv_photo, and both must exist in the layout.
            // A view set to GONE is still found, so visibility does not affect this check.
            id = R.id.iv_photo2;
            ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto2 == null) {
                break missingId;
            }

            id = R.id.ll_combine;
            LinearLayout llCombine = ViewBindings.findChildViewById(rootView, id);
            if (llCombine == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // All twelve lookups succeeded; the cast to ConstraintLayout is the only check on the
            // root's own type.
            return new PhotoSelectItem((ConstraintLayout) rootView, cbCheck, clPhoto, ivDelete,
                    ivHead, ivHeadCombine, ivHeadHalfBody, ivHeadWholeBody, ivPhoto, ivPhoto2,
                    llCombine, tvSize, tvType);
        }
        // Converts the failing ID to its package:type/entry name, so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PhotoSelectItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoSelectItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the inflater returns the item root rather than the
        // parent. When attachToParent is true, the root is added afterwards and then bound.
        View root = inflater.inflate(R.layout.photo_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
