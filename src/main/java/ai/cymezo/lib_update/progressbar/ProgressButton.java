package ai.cymezo.lib_update.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import b.AppResources;

/**
 * <p>
 *     具有进度动画效果的 Button，继承自 AppCompatButton
 * </p>
 */
public class ProgressButton extends AppCompatButton {

    /**
     * Corner radius and stroke width.
     */
    public float cornerRadius = 0, strokeWidth = 0;

    /**
     * ProgressButton 背景和进度动画的 Drawable
     */
    public GradientDrawable backgroundDrawable, fillDrawable, progressDrawable;

    /**
     * 当前进度
     */
    public int progress;

    /**
     * 进度是否完成标志位
     */
    public boolean completed;

    /**
     * 最大最小进度
     */
    public int max = 100, min = 0;

    /**
     * Instantiates a new progress button.
     *
     * @param context the context
     * @param attrs   the attributes of the XML tag that is inflating the view.
     */
    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * Initializes the attributes
     *
     * @param context the context
     * @param attrs   the attributes of the XML tag that is inflating the view.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        progressDrawable = new GradientDrawable();
        fillDrawable = new GradientDrawable();
        backgroundDrawable = new GradientDrawable();
        // progressDrawable defaults to the same color as the background, and the fill uses the
        // foreground color.
        int backgroundColor = getResources().getColor(AppResources.Color2.progressBackground, null);
        int fillDrawableColor = getResources().getColor(AppResources.Color2.progressForeground, null);
        int progressDrawableColor = getResources().getColor(AppResources.Color2.progressBackground, null);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.Styleable.ProgressButton);
        try {
            strokeWidth = attributes.getDimension(AppResources.Styleable.ProgressButton_strokeWidth, strokeWidth);
            cornerRadius = attributes.getDimension(AppResources.Styleable.ProgressButton_cornerRadius, cornerRadius);
            backgroundColor = attributes.getColor(AppResources.Styleable.ProgressButton_backgroundColor, backgroundColor);
            backgroundDrawable.setColor(backgroundColor);
            progressDrawableColor = attributes.getColor(AppResources.Styleable.ProgressButton_progressColor, progressDrawableColor);
            progressDrawable.setColor(progressDrawableColor);
            fillDrawableColor = attributes.getColor(AppResources.Styleable.ProgressButton_fillColor, fillDrawableColor);
            fillDrawable.setColor(fillDrawableColor);
            // progress is read before min and max and is not clamped to them.
            progress = attributes.getInteger(AppResources.Styleable.ProgressButton_progress, progress);
            min = attributes.getInteger(AppResources.Styleable.ProgressButton_min, min);
            max = attributes.getInteger(AppResources.Styleable.ProgressButton_max, max);
        } finally {
            attributes.recycle();
        }
        backgroundDrawable.setCornerRadius(cornerRadius);
        progressDrawable.setCornerRadius(cornerRadius);
        // The fill sits inside the stroke, so its corner radius shrinks by the stroke width. For
        // example, radius 12 with stroke 2 gives 10.
        fillDrawable.setCornerRadius(cornerRadius - strokeWidth);

        // The idle state shows backgroundDrawable, and setProgress swaps in progressDrawable.
        setBackgroundDrawable(backgroundDrawable);

        completed = false;
    }

    /**
     * Resets the progress.
     */
    public void reset() {
        completed = false;
        // reset neither invalidates nor restores the background. The change shows only on the next
        // draw or setProgress.
        progress = min;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The fill is drawn only while progress is in range and not yet completed.
        if (progress > min && progress <= max && !completed) {
            // For example, width 300, min 0, max 100 and progress 40 give fillEndX 120.
            float fillEndX = ((float) getMeasuredWidth() * ((float) (progress - min) / (max - min)));
            // The fill is clamped to at least two corner radii, so it is never narrower than its
            // own rounded ends.
            if (fillEndX < (cornerRadius * 2)) fillEndX = (cornerRadius * 2);
            // The fill is inset by strokeWidth on every side, so the background's edge stays
            // visible around it.
            fillDrawable.setBounds((int) (strokeWidth), (int) (strokeWidth),
                    (int) (fillEndX - strokeWidth), this.getMeasuredHeight() - ((int) strokeWidth));
            fillDrawable.draw(canvas);

            // completed is set after the fill is drawn, so the full bar shows once. Later
            // setProgress calls are then ignored until reset.
            if (progress == max) {
                setBackgroundDrawable(backgroundDrawable);
                completed = true;
            }
        }
        // Button text is drawn after the fill so it stays on top.
        super.onDraw(canvas);
    }

    /**
     * Sets the max progress.
     *
     * @param max new max progress value
     * 设置最大进度
     */
    public void setMaxProgress(int max) {
        // There is no check against min. If max is at or below min, the fill is never drawn.
        this.max = max;
    }

    /**
     * Sets the min progress.
     *
     * @param min new min progress value
     * 设置最小进度
     */
    public void setMinProgress(int min) {
        this.min = min;
    }

    /**
     * Sets the progress.
     *
     * @param progress the new progress.
     * 设置进度，刷新视图
     */
    public void setProgress(int progress) {
        // Ignored once completed. reset clears the flag.
        if (!completed) {
            this.progress = progress;
            setBackgroundDrawable(progressDrawable);
            this.invalidate();
        }
    }

    /**
     * Runs the same initialization as the two-argument constructor.
     */
    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }
}
