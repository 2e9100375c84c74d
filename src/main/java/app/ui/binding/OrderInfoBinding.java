/*
 * Gives typed access to the order_info layout: a nested action bar binding, two LinearLayout
 * containers, four TextViews and a ViewPager2. inflate builds the tree from R.layout.order_info
 * and delegates to bind. bind resolves the eight required child ids in a fixed order and passes
 * them to the constructor, and it can also wrap a tree inflated elsewhere. If any id is absent,
 * bind throws before constructing anything, so every field of a returned binding is non-null.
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
 * View binding for {@code order_info.xml}.
 */
public final class OrderInfoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ActionBarBinding actionBar;
    @NonNull public final LinearLayout bottom;
    @NonNull public final LinearLayout orderInfo;
    @NonNull public final TextView fileSize;
    @NonNull public final TextView orderId;
    /**
     * Unlike the other fields, the two save text views keep their tv prefix; the constructor
     * parameters saveHd and saveSd land here.
     */
    @NonNull public final TextView tvSaveHd;
    @NonNull public final TextView tvSaveSd;
    @NonNull public final ViewPager2 viewPager;

    /**
     * Arguments must follow the order of bind's lookups. fileSize, orderId, saveHd and saveSd are
     * all TextViews, so swapping any two compiles but binds the wrong view.
     */
    public OrderInfoBinding(@NonNull ConstraintLayout root,
                            @NonNull ActionBarBinding actionBar,
                            @NonNull LinearLayout bottom,
                            @NonNull LinearLayout orderInfo,
                            @NonNull TextView fileSize,
                            @NonNull TextView orderId,
                            @NonNull TextView saveHd,
                            @NonNull TextView saveSd,
                            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.actionBar = actionBar;
        this.bottom = bottom;
        this.orderInfo = orderInfo;
        this.fileSize = fileSize;
        this.orderId = orderId;
        this.tvSaveHd = saveHd;
        this.tvSaveSd = saveSd;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind casts
        // to ConstraintLayout. Attaching is done by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderInfoBinding bind(@NonNull View root) {
        int id;
        id = R.id.action_bar;
        View avatarSet = ViewBindings.findChildViewById(root, id);
        if (avatarSet == null) {
            throw missing(root, id);
        }
        // The action_bar view is passed to ActionBarBinding.bind, and only the resulting binding
        // is kept.
        ActionBarBinding actionBarBinding = ActionBarBinding.bind(avatarSet);

        id = R.id.ll_bottom;
        LinearLayout normal = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (normal == null) {
            throw missing(root, id);
        }
        id = R.id.ll_order_info;
        LinearLayout orderDisplay = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (orderDisplay == null) {
            throw missing(root, id);
        }
        id = R.id.tv_file_size;
        TextView fileSize = (TextView) ViewBindings.findChildViewById(root, id);
        if (fileSize == null) {
            throw missing(root, id);
        }
        id = R.id.tv_order_id;
        TextView orderId = (TextView) ViewBindings.findChildViewById(root, id);
        if (orderId == null) {
            throw missing(root, id);
        }
        id = R.id.tv_save_hd;
        TextView saveHd = (TextView) ViewBindings.findChildViewById(root, id);
        if (saveHd == null) {
            throw missing(root, id);
        }
        id = R.id.tv_save_sd;
        TextView saveSd = (TextView) ViewBindings.findChildViewById(root, id);
        if (saveSd == null) {
            throw missing(root, id);
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
        if (viewPager == null) {
            throw missing(root, id);
        }
        // root is cast only after all eight lookups succeed, so a wrong root type shows up as a
        // ClassCastException rather than as a missing-view error.
        return new OrderInfoBinding((ConstraintLayout) root,
                actionBarBinding, normal, orderDisplay, fileSize, orderId,
                saveHd, saveSd, viewPager);
    }

    /** Builds the exception reported when a required child view is absent. */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        // The name comes from the root's resources and gives a message such as Missing required
        // view with ID: <package>:id/tv_order_id.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
