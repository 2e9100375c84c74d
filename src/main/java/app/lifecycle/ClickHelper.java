package app.lifecycle;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Throttled click: a click within {@code interval} ms of the last handled one is ignored. With
 * {@code shared}, all views throttled this way share one last-click time.
 */
public final class ClickHelper {
    private static long sharedLastClick = -1;

    private ClickHelper() {
    }

    public static void throttleClick(View view, long interval, boolean shared, Function0<Unit> block) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                long last = shared ? sharedLastClick : lastClick;
                if (last >= 0 && now - last < interval) {
                    return;
                }
                if (shared) {
                    sharedLastClick = now;
                } else {
                    lastClick = now;
                }
                block.invoke();
            }
        });
    }
}
