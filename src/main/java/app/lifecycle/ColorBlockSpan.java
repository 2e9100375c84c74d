/*
 * Replaces a run of text with a solid rectangle of fixed width and chosen color. It reports that
 * width to layout and fills the block from the line's top to its bottom when drawn.
 */
package app.lifecycle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 色块Span
 */
public final class ColorBlockSpan extends ReplacementSpan {
    /**
     * Owned by the span and used for every draw, so the text paint passed to draw never changes
     * the block's color.
     */
    @NotNull
    public final Paint paint;
    public final int width;

    /**
     * @param width 色块宽度（px）
     * @param color 色块颜色
     */
    public ColorBlockSpan(int width, int color) {
        this.width = width;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    // 默认参数构造：mask 第 2 位置位时颜色取 0
    public ColorBlockSpan(int width, int color, int mask, DefaultConstructorMarker marker) {
        // With mask 3 the color becomes 0; with mask 1 the given color is kept.
        this(width, (mask & 2) != 0 ? 0 : color);
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text,
                     @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                     float x, int top, int y, int bottom, @NotNull Paint paint) {
        // 从 x 处绘制色块，纵向从 top 到 bottom
        canvas.drawRect(x, top, x + width, bottom, this.paint);
        // 此处全替换为色块，无需绘制文本
    }

    /**
     * fm is left untouched, so the block does not change the line's ascent or descent.
     */
    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text,
                       @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // 返回色块宽度作为占位宽度
        return width;
    }
}
