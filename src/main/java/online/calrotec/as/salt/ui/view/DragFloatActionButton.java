/*
 * Lets a floating action button be dragged while it still acts as a normal click. onTouchEvent
 * records where a press starts, turns it into a drag once the finger passes the touch slop, and
 * moves the button from the recorded start. It keeps the button inside its parent with clamp. The
 * down, move and up events share the fields set at ACTION_DOWN.
 */
package online.calrotec.as.salt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag inside its parent. A touch that moves less than the
 * touch slop stays a click.
 */
public class DragFloatActionButton extends FloatingActionButton {
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view itself moves during a drag, which would
     * shift view-relative coordinates.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The view's position at the press, to which each move adds the finger's total
                // offset.
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a slop of 24 px, a move of (10, 10) is 14.1 px and stays a press; (20, 20)
                // is 28.3 px and starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // The press turns into a drag: cancel it, so no click follows.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Passing the cancel to the button's own handling clears its pressed state, so
                    // the release gives no click.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // clamp keeps the button inside the parent: it can go from 0 to the parent's
                    // size minus the button's.
                    setX(clamp(startX + dx, parent.getWidth() - getWidth()));
                    setY(clamp(startY + dy, parent.getHeight() - getHeight()));
                    // The move is consumed while dragging, so the button's own handling never sees
                    // it.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The release of a drag is consumed, so it is not taken as a click.
                    return true;
                }
                break;
            default:
                break;
        }
        // Presses that never became drags reach the button's normal handling, which fires the
        // click.
        return super.onTouchEvent(event);
    }

    private static float clamp(float value, int max) {
        // With a parent 1080 px wide and a button 168 px wide, max is 912, so 950 gives 912 and
        // -20 gives 0. A button wider than its parent makes max negative, which becomes 0.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
