package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * Default toast view style.
 *
 * <p>You can extend this class and override the methods you wish to customize the appearance of the toast.
 *
 */
public class DefaultToastView implements IToastStyle<View> {
    /**
     * Builds a TextView with id android.R.id.message that wraps its text. Each visual property
     * comes from an overridable resolve method.
     */
    @Override
    public View createView(Context context) {
        TextView   textView   = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(resolveGravity(context));
        textView.setTextColor(resolveTextColor(context));
        // resolveTextSize already returns pixels, so the unit here is COMPLEX_UNIT_PX. Passing SP
        // here would scale the size a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveTextSize(context));
        // Horizontal padding goes to start and end, so it follows the layout direction in
        // right-to-left locales.
        int horizontalPadding = resolveHorizontalPadding(context);
        int verticalPadding = resolveVerticalPadding(context);
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                       ViewGroup.LayoutParams.WRAP_CONTENT));
        Drawable background = createBackground(context);
        textView.setBackground(background);
        // Elevation is applied as Z in pixels, already converted from dp by resolveElevation.
        textView.setZ(resolveElevation(context));
        return textView;
    }

    /**
     * Creates the background of the toast.
     */
    public Drawable createBackground(Context context) {
        GradientDrawable background = new GradientDrawable();
        // Black with alpha 0xB3 (179 of 255), about 70% opacity.
        background.setColor(0xB3000000);
        // The 10dp radius is converted to pixels, so at density 2.0 it is 20px.
        float round = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                10,
                                                context.getResources().getDisplayMetrics());
        background.setCornerRadius(round);
        return background;
    }

    /**
     * Resolves the horizontal padding of the content view.
     * Default is 24dp.
     *
     * @param context The context.
     */
    public int resolveHorizontalPadding(Context context) {
        // The result is truncated to whole pixels. For example, 24dp at density 1.5 gives 36px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                               24,
                                               context.getResources().getDisplayMetrics());
    }

    /**
     * Resolves the vertical padding of the content view.
     * Default is 16dp.
     *
     * @param context The context.
     */
    public int resolveVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                               16,
                                               context.getResources().getDisplayMetrics());
    }

    /**
     * Resolves the text color.
     * Default is 0xEEFFFFFF.
     *
     * @param context The context.
     */
    public int resolveTextColor(Context context) {
        // White with alpha 0xEE (238 of 255), about 93% opacity.
        return 0xEEFFFFFF;
    }

    /**
     * Resolves the gravity of the text.
     * Default is center.
     *
     * @param context The context.
     */
    public int resolveGravity(Context context) {
        return Gravity.CENTER;
    }

    /**
     * Resolves the text size in sp.
     * Default is 14sp.
     *
     * @param context The context.
     */
    public float resolveTextSize(Context context) {
        // The value returned is in pixels, scaled by the font scale. For example, 14sp at scaled
        // density 2.0 gives 28px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                         14,
                                         context.getResources().getDisplayMetrics());
    }

    /**
     * Resolves the elevation in dp.
     * Default is 3dp.
     *
     * @param context The context.
     */
    public float resolveElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                         3,
                                         context.getResources().getDisplayMetrics());
    }

    @Override
    public int getGravity() {
        // The position getters return the interface's defaults instead of holding their own
        // values.
        return IToastStyle.super.getGravity();
    }

    @Override
    public float getHorizontalMargin() {
        return IToastStyle.super.getHorizontalMargin();
    }

    @Override
    public float getVerticalMargin() {
        return IToastStyle.super.getVerticalMargin();
    }

    @Override
    public int getXOffset() {
        return IToastStyle.super.getXOffset();
    }

    @Override
    public int getYOffset() {
        return IToastStyle.super.getYOffset();
    }
}
