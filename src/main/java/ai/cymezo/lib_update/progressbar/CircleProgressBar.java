/*
 * Draws a circular progress indicator behind the text of a text view. Colours, stroke width and
 * range come from XML attributes at construction, falling back to resource colours. Each onDraw
 * recomputes a centred square from the measured size, paints a full background circle, then a
 * clockwise arc from the top whose sweep is proportional to progress. setProgress stores the value
 * and requests a redraw.
 */
package ai.cymezo.lib_update.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import b.AppResources;

/**
 * <p>
 * 圆形进度条，继承自 AppCompatTextView
 * </p>
 */
public class CircleProgressBar extends AppCompatTextView {

    /**
     * Colors of the progress arc and the background circle.
     */
    public int progressColor, backgroundColor;
    public Paint progressPaint, backgroundPaint;
    public RectF backgroundRect, progressRect;

    /**
     * 进度值
     */
    public int progress = 0;

    /**
     * 最大进度
     */
    public int max = 100;

    /**
     * 最小进度
     */
    public int min = 0;

    /**
     * 线条宽度
     */
    public float strokeWidth;
    /**
     * 是否是填充样式
     */
    public boolean filled = false;


    /**
     * Instantiates a new circle progress bar
     *
     * @param context the context
     * @param attrs   the attributes of the XML tag that is inflating the view.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Initializes the attributes.
     *
     * @param context the context
     * @param attrs   the attributes of the XML tag that is inflating the view.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled in the finally block, so it is released even if reading an
        // attribute throws.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.Styleable.CircleProgressBar);
        // These resource colours serve only as defaults when the XML tag omits the colour
        // attributes.
        progressColor = getResources().getColor(AppResources.Color2.progressForeground, null);
        backgroundColor = getResources().getColor(AppResources.Color2.progressBackground, null);
        try {
            progressColor = attributes.getColor(AppResources.Styleable.CircleProgressBar_progressColor, progressColor);
            backgroundColor = attributes.getColor(AppResources.Styleable.CircleProgressBar_backgroundColor, backgroundColor);
            strokeWidth = attributes.getDimension(AppResources.Styleable.CircleProgressBar_strokeWidth, strokeWidth);
            min = attributes.getInteger(AppResources.Styleable.CircleProgressBar_min, min);
            max = attributes.getInteger(AppResources.Styleable.CircleProgressBar_max, max);
            progress = attributes.getInteger(AppResources.Styleable.CircleProgressBar_progress, progress);
        } finally {
            attributes.recycle();
        }
        // Paints are built after the attributes are read, so they take the XML colours; the
        // rectangles are allocated once and reused on every draw.
        initPaints();
        backgroundRect = new RectF();
        progressRect = new RectF();
    }

    /**
     * Initializes the paints.
     */
    public final void initPaints() {
        progressPaint = new Paint();
        backgroundPaint = new Paint();
        progressPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * Update bounds.
     */
    public final void updateBounds() {
        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();
        // The shorter side keeps the circle inside the view: a 200x120 view gives radius 60
        // centred at (100, 60).
        final float shortestLength = width < height ? width : height;
        float radius = shortestLength / 2;
        final int cx = width / 2;
        final int cy = height / 2;

        // When the stroke is narrower than the radius a ring is drawn, and the radius shrinks by
        // half the stroke so the stroke stays inside the view: stroke 10 turns radius 60 into 55,
        // giving a square spanning x 45 to 155 and y 5 to 115. A wider stroke switches to a filled
        // disc instead.
        if (Math.round(strokeWidth) < radius) {
            filled = false;
            progressPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(strokeWidth);
            backgroundPaint.setStrokeWidth(strokeWidth);
            radius -= strokeWidth / 2;
        } else {
            filled = true;
            progressPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setStyle(Paint.Style.FILL);
        }

        // Background and progress share the same square, so the arc sits exactly on the circle.
        backgroundRect.left = progressRect.left = cx - radius;
        backgroundRect.top = progressRect.top = cy - radius;
        backgroundRect.right = progressRect.right = backgroundRect.left + (2 * radius);
        backgroundRect.bottom = progressRect.bottom = backgroundRect.top + (2 * radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateBounds();
        // The filled flag is passed as useCenter, so in filled mode the progress arc becomes a pie
        // wedge.
        canvas.drawArc(backgroundRect, 0, 360, filled, backgroundPaint);
        // An arc is drawn only for progress above min and at most max, which also rules out
        // dividing by zero when max equals min. The sweep starts at -90 degrees, the top: with min
        // 0, max 100 and progress 25 it covers 90 degrees.
        if (progress > min && progress <= max) {
            canvas.drawArc(progressRect, -90, (((float) (progress - min) / (max - min))) * 360, filled,
                    progressPaint);
        }
        // The text is drawn last, so it appears on top of the circle.
        super.onDraw(canvas);
    }

    /**
     * Sets the progress of the progress bar.
     *
     * @param progress  The new progress.
     * 设置进度，刷新视图
     */
    public void setProgress(int progress) {
        // The value is not clamped; out-of-range values are stored but draw no arc.
        this.progress = progress;
        this.invalidate();
    }
}
