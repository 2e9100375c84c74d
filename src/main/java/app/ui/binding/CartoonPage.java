/*
 * Holds typed references to the views of the cartoon_page layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each of the thirteen child views by ID in a fixed order and throws as soon as one is absent.
 * Otherwise it hands them all to the constructor, and getRoot then returns the ConstraintLayout
 * that contains every other reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.ui.view.DragFloatActionButton;

/**
 * All fields are final and set once in the constructor. The instance keeps no other state and does
 * not track whether its root is still attached anywhere.
 */
public final class CartoonPage implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Unlike the other fields, this is a nested binding rather than a view: bind wraps the
     * action_bar child in ToolbarBinding, so that child's own views are reached through this
     * object.
     */
    @NonNull
    public final ToolbarBinding actionBar;

    @NonNull
    public final DragFloatActionButton fbShare;

    @NonNull
    public final ImageView goupiIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RecyclerView cartoonList;

    @NonNull
    public final RecyclerView cartoonBlurList;

    @NonNull
    public final RecyclerView myPhotoList;

    @NonNull
    public final ShadowLayout cartoonShadowLayout;

    @NonNull
    public final TextView cartoonOriginText;

    @NonNull
    public final TextView cartoonRealText;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView suggestText;

    /**
     * Stores the given views as they are, with no lookup or null check; bind is the path that
     * makes sure each reference is present. The parameter order must match the argument order in
     * bind. Several neighbours share a type, such as the three RecyclerViews and the four
     * TextViews, so a swap would still compile and would silently bind a field to the wrong view.
     */
    public CartoonPage(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
            @NonNull DragFloatActionButton fbShare, @NonNull ImageView ivGoupi,
            @NonNull ImageView ivShare, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvCartoon,
            @NonNull RecyclerView rvCartoonBlur, @NonNull RecyclerView rvMyPhoto,
            @NonNull ShadowLayout slCartoon, @NonNull TextView tvCartoonOrigin,
            @NonNull TextView tvCartoonReal, @NonNull TextView tvNoData, @NonNull TextView tvSuggest) {
        this.root = rootView;
        this.actionBar = actionBar;
        this.fbShare = fbShare;
        this.goupiIcon = ivGoupi;
        this.shareIcon = ivShare;
        this.titleLayout = llTitle;
        this.cartoonList = rvCartoon;
        this.cartoonBlurList = rvCartoonBlur;
        this.myPhotoList = rvMyPhoto;
        this.cartoonShadowLayout = slCartoon;
        this.cartoonOriginText = tvCartoonOrigin;
        this.cartoonRealText = tvCartoonReal;
        this.noDataText = tvNoData;
        this.suggestText = tvSuggest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires rootView to be the ConstraintLayout root of cartoon_page. The children are searched
     * beneath it, and the final cast throws ClassCastException for any other root type. Each step
     * writes its ID into id before the lookup, so a null result leaves the labelled block with id
     * naming that view.
     */
    @NonNull
    public static CartoonPage bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first absence. For example, if both
            // action_bar and tv_suggest were missing, only action_bar would be named in the
            // exception.
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The toolbar binding is built right after its view is found and before the remaining
            // lookups. Any exception thrown by ToolbarBinding.bind therefore surfaces ahead of the
            // checks on the later IDs.
            ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

            id = R.id.fb_share;
            DragFloatActionButton fbShare = ViewBindings.findChildViewById(rootView, id);
            if (fbShare == null) {
                break missingId;
            }

            id = R.id.iv_goupi;
            ImageView ivGoupi = ViewBindings.findChildViewById(rootView, id);
            if (ivGoupi == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv_cartoon;
            RecyclerView rvCartoon = ViewBindings.findChildViewById(rootView, id);
            if (rvCartoon == null) {
                break missingId;
            }

            id = R.id.rv_cartoon_blur;
            RecyclerView rvCartoonBlur = ViewBindings.findChildViewById(rootView, id);
            if (rvCartoonBlur == null) {
                break missingId;
            }

            id = R.id.rv_my_photo;
            RecyclerView rvMyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvMyPhoto == null) {
                break missingId;
            }

            id = R.id.sl_cartoon;
            ShadowLayout slCartoon = ViewBindings.findChildViewById(rootView, id);
            if (slCartoon == null) {
                break missingId;
            }

            id = R.id.tv_cartoon_origin;
            TextView tvCartoonOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvCartoonOrigin == null) {
                break missingId;
            }

            id = R.id.tv_cartoon_real;
            TextView tvCartoonReal = ViewBindings.findChildViewById(rootView, id);
            if (tvCartoonReal == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_suggest;
            TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggest == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view; the cast here is the one
            // place where the root's own type is checked.
            return new CartoonPage((ConstraintLayout) rootView, binding_actionBar, fbShare, ivGoupi,
                    ivShare, llTitle, rvCartoon, rvCartoonBlur, rvMyPhoto, slCartoon, tvCartoonOrigin,
                    tvCartoonReal, tvNoData, tvSuggest);
        }
        // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
        // message names the view rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CartoonPage inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartoonPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create layout parameters from it, while
        // attachToRoot stays false. Attaching is done by hand afterwards, so bind always receives
        // the inflated root itself rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.cartoon_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
