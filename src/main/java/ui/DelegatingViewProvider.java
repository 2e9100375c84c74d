/*
 * Wraps another toast style, forwarding view creation to it while supplying its own gravity,
 * offsets and margins, all fixed at construction. This lets one view design be shown at different
 * positions without changing the wrapped style.
 */
package ui;

import android.content.Context;
import android.view.View;

import com.hjq.toast.config.IToastStyle;

/**
 * A view provider that delegates to the specified view provider and provides a custom position.
 *
 */
public class DelegatingViewProvider implements IToastStyle<View> {
    public final IToastStyle<?> delegate;
    public final int           gravity;
    public final int           xOffset;
    public final int           yOffset;
    public final float         verticalMargin;
    public final float         horizontalMargin;

    /**
     * The short form places the toast by gravity alone, with zero offsets and zero margins.
     */
    public DelegatingViewProvider(IToastStyle<?> delegate, int gravity) {
        this(delegate, gravity, 0, 0, 0, 0);
    }

    public DelegatingViewProvider(IToastStyle<?> delegate,
                                  int gravity,
                                  int xOffset,
                                  int yOffset,
                                  float horizontalMargin,
                                  float verticalMargin) {
        this.delegate = delegate;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public View createView(Context context) {
        // Only the view comes from the delegate; its own gravity, offsets and margins are never
        // read here.
        return delegate.createView(context);
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

    @Override
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }
}
