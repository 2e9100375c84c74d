/*
 * Cuts three regions out of a loaded photo bitmap and builds two composite images from them, all
 * shown in one adapter row's image views. Glide calls onResourceReady once the bitmap is decoded.
 * That method crops the head and half-body rectangles directly, then rebuilds the whole-body image
 * by widening the strips on either side of a central area. Last, it paints a square that puts the
 * photo beside a column of the three crops. The crop coordinates are applied to the delivered
 * bitmap's own pixels, so they must fit inside it or createBitmap throws IllegalArgumentException.
 */
package app.cart.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import online.calrotec.as.salt.models.CropParams;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class CompositeHeadTarget extends CustomTarget<Bitmap> {

    /**
     * Crop rectangles for the three views; each size list holds the width at index 0 and the
     * height at index 1.
     */
    private final CropParams params;
    private final PhotoAdapter.PhotoViewHolder holder;
    /**
     * Width and height come from the photo's metadata, not from the bitmap: width bounds the right
     * strip and the widening, and height sets the side of the square composite.
     */
    private final int width;
    private final int height;

    public CompositeHeadTarget(CropParams params, PhotoAdapter.PhotoViewHolder holder, int width, int height) {
        this.params = params;
        this.holder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap head = Bitmap.createBitmap(
                resource,
                params.getHead_params().getLeft(),
                params.getHead_params().getTop(),
                params.getHead_params().getSize().get(0),
                params.getHead_params().getSize().get(1)
        );
        holder.getHeadView().setImageBitmap(head);
        Bitmap headHalfBody = Bitmap.createBitmap(
                resource,
                params.getHalf_body_head_params().getLeft(),
                params.getHalf_body_head_params().getTop(),
                params.getHalf_body_head_params().getSize().get(0),
                params.getHalf_body_head_params().getSize().get(1)
        );
        holder.getHeadHalfBodyView().setImageBitmap(headHalfBody);
        // Target size of the whole-body image; all three strips start at y 0 and take height1
        // rows.
        int height1 = params.getWhole_body_head_params().getSize().get(1);
        int width1 = params.getWhole_body_head_params().getSize().get(0);
        // Widen the parts left and right of the whole-body area so the result reaches width1
        Bitmap leftRect = Bitmap.createBitmap(
                resource,
                0,
                0,
                params.getWhole_body_head_params().getLeft(),
                height1
        );
        // Both side strips grow by half the extra width. Example: width 600, width1 800, left 200,
        // right 400 gives 300 + 200 + 300 = 800; an odd difference loses one pixel to integer
        // division. left must be above zero, because a zero-width crop throws.
        Bitmap leftScale = Bitmap.createScaledBitmap(
                leftRect,
                params.getWhole_body_head_params().getLeft() + (width1 - width) / 2,
                height1,
                true
        );
        Bitmap rightRect = Bitmap.createBitmap(
                resource,
                params.getWhole_body_head_params().getRight(),
                0,
                width - params.getWhole_body_head_params().getRight(),
                height1
        );
        Bitmap rightScale = Bitmap.createScaledBitmap(
                rightRect,
                (width - params.getWhole_body_head_params().getRight()) + (width1 - width) / 2,
                height1,
                true
        );
        // The middle strip between left and right is copied without scaling, so only the sides are
        // stretched.
        Bitmap finalRect = Bitmap.createBitmap(
                resource,
                params.getWhole_body_head_params().getLeft(),
                0,
                params.getWhole_body_head_params().getRight() - params.getWhole_body_head_params().getLeft(),
                height1
        );
        Bitmap result = Bitmap.createBitmap(
                leftScale.getWidth() + finalRect.getWidth() + rightScale.getWidth(),
                height1,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(leftScale, 0f, 0f, null);
        canvas.drawBitmap(finalRect, leftScale.getWidth(), 0f, null);
        canvas.drawBitmap(rightScale, leftScale.getWidth() + finalRect.getWidth(), 0f, null);
        holder.getHeadWholeBodyView().setImageBitmap(result);
        // Square image: the photo on the left, the three crops stacked in the column to its right
        Bitmap combineResult = Bitmap.createBitmap(
                height,
                height,
                Bitmap.Config.ARGB_8888
        );
        Canvas fillerCanvas = new Canvas(combineResult);
        fillerCanvas.drawBitmap(resource, 0, 0, null);
        // Each crop is scaled to a square whose side is the bitmap's height minus its width, which
        // is the space right of the photo. For example, a 600x1000 bitmap gives 400 px squares at
        // x 600 and y 0, 333 and 666. A bitmap at least as wide as it is tall gives a side of zero
        // or less, and the scaling call throws.
        Bitmap headScale = Bitmap.createScaledBitmap(head, resource.getHeight() - resource.getWidth(), resource.getHeight() - resource.getWidth(), true);
        fillerCanvas.drawBitmap(headScale, resource.getWidth(), 0f, null);
        Bitmap halfBodyScale = Bitmap.createScaledBitmap(headHalfBody, resource.getHeight() - resource.getWidth(), resource.getHeight() - resource.getWidth(), true);
        fillerCanvas.drawBitmap(halfBodyScale, resource.getWidth(), resource.getHeight() / 3, null);
        Bitmap wholeBodyScale = Bitmap.createScaledBitmap(result, resource.getHeight() - resource.getWidth(), resource.getHeight() - resource.getWidth(), true);
        fillerCanvas.drawBitmap(wholeBodyScale, resource.getWidth(), resource.getHeight() * 2 / 3, null);
        holder.getHeadCombineView().setImageBitmap(combineResult);
    }

    /**
     * Nothing is released here, so the views keep showing the last crops after Glide clears the
     * request.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
