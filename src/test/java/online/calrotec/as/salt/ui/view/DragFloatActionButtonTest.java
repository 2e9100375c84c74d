/*
 * Checks that DragFloatActionButton tells a tap from a drag and keeps a drag inside its parent. A
 * 56 by 56 button sits in a 300 by 300 FrameLayout. Touch events go straight to the button's
 * onTouchEvent. A down and up at the same point click once. A drag to the right moves the button
 * without a click, and the drag stops at the parent's right edge.
 */
package online.calrotec.as.salt.ui.view;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import online.calrotec.as.salt.R;

@RunWith(RobolectricTestRunner.class)
public class DragFloatActionButtonTest {
    @Test
    public void tapClicksAndDragMovesWithoutClicking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain Activity is wrapped in R.style.Theme_Salt, so the button is built against the
        // app theme.
        ContextThemeWrapper ctx = new ContextThemeWrapper(activity, R.style.Theme_Salt);
        FrameLayout parent = new FrameLayout(ctx);
        DragFloatActionButton button = new DragFloatActionButton(ctx);
        parent.addView(button, new FrameLayout.LayoutParams(56, 56));
        activity.setContentView(parent, new FrameLayout.LayoutParams(300, 300));
        // Idling the main looper runs the layout pass, so the button and parent have their sizes
        // before any touch.
        shadowOf(Looper.getMainLooper()).idle();
        int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);

        touch(button, MotionEvent.ACTION_DOWN, 20, 20);
        touch(button, MotionEvent.ACTION_UP, 20, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);

        touch(button, MotionEvent.ACTION_DOWN, 20, 20);
        touch(button, MotionEvent.ACTION_MOVE, 120, 70);
        touch(button, MotionEvent.ACTION_MOVE, 520, 70); // past the parent's right edge: stops there
        touch(button, MotionEvent.ACTION_UP, 520, 70);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: ending the drag with an up event added no click.
        assertEquals(1, clicks[0]);
        // Worked: x starts at 0, and the finger moves 520 - 20 = 500 to the right, which is
        // clamped to 300 - 56 = 244. The finger's y moves 70 - 20 = 50, inside the 244 limit, so y
        // stays 50.
        assertEquals(300 - 56, button.getX(), 0f);
        assertEquals(50, button.getY(), 0f);
    }

    private static void touch(DragFloatActionButton b, int action, float x, float y) {
        // Down time, event time and meta state are all 0. The event skips the parent's dispatch
        // and is recycled once the button has handled it.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        b.onTouchEvent(e);
        e.recycle();
    }
}
