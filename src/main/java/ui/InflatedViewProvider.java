/*
 * Builds each toast view by inflating a layout resource and reports a position fixed at
 * construction. The constructors chain into the full one, filling omitted values with defaults,
 * and every getter returns the stored field unchanged.
 */
package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.config.IToastStyle;

/**
 * A view provider that inflates the custom view from the specified layout ID.
 *
 */
public class InflatedViewProvider implements IToastStyle<View> {
    public final int           layoutId;
    public final int           gravity;
    public final int           xOffset;
    public final int           yOffset;
    public final float         verticalMargin;
    public final float         horizontalMargin;

    /**
     * The shortest form centres the toast with zero offsets and zero margins.
     */
    public InflatedViewProvider(int layoutId) {
        this(layoutId, Gravity.CENTER);
    }

    /**
     * The gravity-only form keeps zero offsets and margins.
     */
    public InflatedViewProvider(int layoutId, int gravity) {
        this(layoutId, gravity, 0, 0);
    }

    public InflatedViewProvider(int layoutId, int gravity, int xOffset, int yOffset) {
        this(layoutId, gravity, xOffset, yOffset, 0, 0);
    }

    public InflatedViewProvider(int layoutId,
                                int gravity,
                                int xOffset,
                                int yOffset,
                                float horizontalMargin,
                                float verticalMargin) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public View createView(Context context) {
        // Each call inflates a fresh view, and with a null root the layout's own root layout
        // parameters are not resolved against any parent.
        return LayoutInflater.from(context).inflate(layoutId, null);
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
