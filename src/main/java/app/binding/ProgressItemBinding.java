package app.binding;

import a7.b_2;
import a7.c_2;

import ai.cymezo.lib_update.progressbar.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n.o0_2;
import n.q0_2;

/**
 * Holds the views of one inflated layout. Every field is non-null once an instance is built.
 */
public final class ProgressItemBinding implements b_2 {

    @o0_2
    public final ImageView imageView;

    @o0_2
    public final ProgressButton progressButton;

    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final TextView textView1;

    @o0_2
    public final TextView textView2;

    @o0_2
    public final TextView textView3;

    @o0_2
    public final TextView textView4;

    @o0_2
    public final TextView textView5;

    public ProgressItemBinding(@o0_2 ConstraintLayout constraintLayout, @o0_2 ImageView imageView, @o0_2 ProgressButton progressButton, @o0_2 TextView textView, @o0_2 TextView textView2, @o0_2 TextView textView3, @o0_2 TextView textView4, @o0_2 TextView textView5) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.progressButton = progressButton;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @o0_2
    public static ProgressItemBinding bind(@o0_2 View view) {
        // Views are looked up one at a time. i always holds the id being looked up, so the
        // exception below names the first missing view.
        int i = b.a_2.d_2.a;
        ImageView imageView = (ImageView) c_2.a(view, i);
        if (imageView != null) {
            i = b.a_2.d_2.b;
            ProgressButton progressButton = (ProgressButton) c_2.a(view, i);
            if (progressButton != null) {
                i = b.a_2.d_2.c;
                TextView textView = (TextView) c_2.a(view, i);
                if (textView != null) {
                    i = b.a_2.d_2.d;
                    TextView textView2 = (TextView) c_2.a(view, i);
                    if (textView2 != null) {
                        i = b.a_2.d_2.e;
                        TextView textView3 = (TextView) c_2.a(view, i);
                        if (textView3 != null) {
                            i = b.a_2.d_2.f;
                            TextView textView4 = (TextView) c_2.a(view, i);
                            if (textView4 != null) {
                                i = b.a_2.d_2.g;
                                TextView textView5 = (TextView) c_2.a(view, i);
                                if (textView5 != null) {
                                    // The root view is cast directly, so the layout's top element
                                    // must be a ConstraintLayout.
                                    return new ProgressItemBinding((ConstraintLayout) view, imageView, progressButton, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required child views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @o0_2
    public static ProgressItemBinding inflate(@o0_2 LayoutInflater layoutInflater) {
        // Inflates without a parent and does not attach the result anywhere.
        return inflate(layoutInflater, null, false);
    }

    @o0_2
    public static ProgressItemBinding inflate(@o0_2 LayoutInflater layoutInflater, @q0_2 ViewGroup viewGroup, boolean z) {
        // The view is always inflated with attach set to false, so bind receives the new view
        // itself rather than the parent. When z is true, viewGroup must be non-null because the
        // view is added manually.
        View viewInflate = layoutInflater.inflate(b.a_2.e_2.a, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
