// Stand-in for the toast library's entry point (com.hjq.toast.Toaster of getActivity's Toaster, not
// served on Maven Central): shows the text as an android.widget.Toast drawn by the style's view.
package com.hjq.toast;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class Toaster {
    private static Application application;
    private static IToastStyle<?> style;

    private Toaster() {
    }

    public static void init(Application app, IToastStyle<?> toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    @SuppressWarnings("deprecation")
    private static void show(CharSequence text, int duration) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        // Off the main thread this throws for want of a Looper; Toaster itself posts each toast to
        // the main thread.
        Toast toast = Toast.makeText(application, text, duration);
        if (style != null) {
            View view = style.createView(application);
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(text);
            }
            toast.setView(view);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        }
        toast.show();
    }
}
