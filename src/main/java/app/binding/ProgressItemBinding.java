/*
 * Wraps a view tree built from the update_dialog layout and holds typed references to its root
 * ConstraintLayout, one image view, one progress button and five text views. inflate builds the
 * tree and passes it to bind. bind looks up each child by ID and constructs the binding, so every
 * field is assigned once and is non-null afterwards. getRoot gives callers the root to place in a
 * window or parent.
 */
package app.binding;


import ai.cymezo.lib_update.progressbar.ProgressButton;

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

public final class ProgressItemBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * The first TextView parameter is stored as textView1; the other views go to the fields of the
     * same name.
     */
    public ProgressItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ProgressButton progressButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.progressButton = progressButton;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View view) {
        // i holds the ID of the lookup being attempted, so when a lookup returns null the
        // exception below names that exact missing ID.
        int i = R.id.a;
        // Lookups run in a fixed order and stop at the first missing view. For example, if the
        // R.id.c view is absent, the first two are found, i stays R.id.c, and nothing after it is
        // searched.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.b;
            ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(view, i);
            if (progressButton != null) {
                i = R.id.c;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.d;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.e;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.f;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.g;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    // The view passed in must itself be the ConstraintLayout root,
                                    // or this cast throws ClassCastException.
                                    return new ProgressItemBinding((ConstraintLayout) view, imageView, progressButton, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID left
        // in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent supplies layout params without adding the
        // view; the view is attached separately when z is true, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.update_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
