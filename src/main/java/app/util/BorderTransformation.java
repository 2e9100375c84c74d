/*
 * Glide bitmap transformation that enlarges an image by a padding on every side and strokes a
 * coloured border around the new edge. The three constructor values drive both the drawing and the
 * cache identity. updateDiskCacheKey, equals and hashCode all derive from them, so transformations
 * with equal settings share cached results.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BorderTransformation extends BitmapTransformation {
    public static final String ID = "com.example.glidetransformation.BorderTransformation";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    public final int borderColor;
    public final int borderSize;
    public final int paddingSize;


    public BorderTransformation(int borderSize, int borderColor, int paddingSize) {
        this.borderSize = borderSize;
        this.borderColor = borderColor;
        this.paddingSize = paddingSize;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Twelve bytes hold the three ints in the order size, colour, padding, so different
        // settings produce different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(12).putInt(borderSize).putInt(borderColor).putInt(paddingSize).array());
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the output size depends only on the source and the
        // padding.
        return drawBorder(pool, toTransform);
    }


    public final Bitmap drawBorder(BitmapPool pool, Bitmap toTransform) {
        int width = toTransform.getWidth() + paddingSize * 2;
        int height = toTransform.getHeight() + paddingSize * 2;
        // Example: a 100x80 source with padding 10 yields a 120x100 bitmap, with the source drawn
        // at (10, 10).
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, paddingSize, paddingSize, null);

        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        paint.setAntiAlias(true);

        // Strokes are centred on the path, so insetting by half the width keeps the border inside
        // the bitmap. A border of size 4 on 120x100 draws the rect from (2,2) to (118,98) and
        // covers 4 pixels at each edge. A border wider than the padding overlaps the image.
        canvas.drawRect(new RectF(borderSize / 2F, borderSize / 2F, width - borderSize / 2F, height - borderSize / 2F), paint);
        return bitmap;
    }


    public boolean equals(Object o) {
        if (o instanceof BorderTransformation) {
            BorderTransformation that = (BorderTransformation) o;
            if (borderSize == that.borderSize && borderColor == that.borderColor &&
                    paddingSize == that.paddingSize) {
                return true;
            }
        }
        return false;
    }


    public int hashCode() {
        // The int arithmetic may wrap with large colour values, but equal fields still give equal
        // hashes, which is what equals requires.
        return 254828358 + borderSize * 100 + borderColor * 10 + paddingSize;
    }
}
