/*
 * Gives typed access to the views of the exchange_dialog layout: two inner ConstraintLayouts, two
 * dividers, an EditText and six TextViews under a ConstraintLayout root. The inflate methods
 * create the layout and pass its root to bind. bind finds each child by ID, fails on the first one
 * absent, and passes the full set to the constructor, which only stores them. The layout name
 * differs from the class name, so changes to these views belong in exchange_dialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class InputDialog implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view with ID cl1, while topLayout holds cl2. The field names here do not follow
     * the IDs, so match fields to the layout by ID.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView knowText;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the view with ID tv_title1; likewise divider2 below holds divider1.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    /**
     * Parameters come in ID order, which is not the field order: the dividers come before the
     * EditText. A new view must be added in the same slot here and in the call in bind.
     */
    public InputDialog(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull ConstraintLayout cl2, @NonNull View divider, @NonNull View divider1,
            @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull TextView tvTitle,
            @NonNull TextView tvTitle1) {
        this.root = rootView;
        this.bottomLayout = cl1;
        this.topLayout = cl2;
        this.divider = divider;
        this.divider2 = divider1;
        this.inputEdit = etInput;
        this.cancelText = tvCancel;
        this.confirmText = tvConfirm;
        this.contentText = tvContent;
        this.knowText = tvKnow;
        this.titleText = tvTitle;
        this.subtitleText = tvTitle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root must be a ConstraintLayout for the final cast, and all eleven children must be
     * found beneath it. id is set before each lookup, so a failure leaves it naming the absent
     * view.
     */
    @NonNull
    public static InputDialog bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Suppose et_input is absent but everything before it exists. Then cl1, cl2 and both
            // dividers are found, id becomes R.id.et_input, and the null result exits the block
            // carrying that ID.
            id = R.id.cl1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl2;
            ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            // Reached only after eleven non-null lookups. The two dividers are taken as plain
            // View, so they may be of any view class in the layout.
            return new InputDialog((ConstraintLayout) rootView, cl1, cl2, divider, divider1, etInput,
                    tvCancel, tvConfirm, tvContent, tvKnow, tvTitle, tvTitle1);
        }
        // The resource name, not the integer, goes into the message; for example, a missing
        // tv_know yields a name ending in id/tv_know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputDialog inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching stays manual, so the returned
        // binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.exchange_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
