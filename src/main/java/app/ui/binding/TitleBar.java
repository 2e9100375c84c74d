/*
 * Binds the title_bar layout: a ConstraintLayout root with three ImageViews and three TextViews,
 * each found by ID. The inflate methods create the layout and pass its root to bind. bind collects
 * the six children in a fixed order, throws naming the first one absent, and otherwise stores them
 * through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class TitleBar implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final ImageView chatIcon;

    /**
     * Text view with ID tv_cart_count. Like the other fields, it is only stored here, and nothing
     * in this class sets its text.
     */
    @NonNull
    public final TextView cartCountText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * Image parameters come first, then text ones. Keep this order in step with the call in bind,
     * since same-typed neighbours would still compile if swapped.
     */
    public TitleBar(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCart, @NonNull ImageView ivChat, @NonNull TextView tvCartCount,
            @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.backIcon = ivBack;
        this.cartIcon = ivCart;
        this.chatIcon = ivChat;
        this.cartCountText = tvCartCount;
        this.rightText = tvRight;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups go in the order back, cart, chat, cart count, right, title. The first null leaves
     * the block with id naming that view, and a root that is not a ConstraintLayout fails at the
     * final cast.
     */
    @NonNull
    public static TitleBar bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.tv_cart_count;
            TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TitleBar((ConstraintLayout) rootView, ivBack, ivCart, ivChat, tvCartCount,
                    tvRight, tvTitle);
        }
        // getResourceName can itself throw if the ID has no entry in the root's resources;
        // otherwise the name goes into the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitleBar inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBar inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Adding to it afterwards keeps the bound
        // root the title bar itself, not the container.
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
