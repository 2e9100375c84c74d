package app.lifecycle;

import android.view.View;

/** Resource look-ups from a view's context. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(View view, int resId) {
        return view.getContext().getString(resId);
    }
}
