package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Context look-ups. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity a context belongs to, through any wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
