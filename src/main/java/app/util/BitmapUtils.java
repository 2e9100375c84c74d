/*
 * Bitmap helpers for JPEG encoding at fixed qualities, hashing, scaling, size-limited compression,
 * merging two images on a padded white canvas, and saving to files or the gallery. Saving writes
 * files directly up to SDK 29 and goes through ImageSaver above it. scanFile then asks the media
 * scanner to index a written path. Write failures are shown with ToastUtils rather than thrown.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import online.calrotec.as.salt.models.ExtensionsKt;

import toast.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapUtils {
    @NotNull
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    // Kotlin default-argument entry point: quality defaults to 95
    public static void saveJpeg$default(BitmapUtils utils, File file, Bitmap bitmap, int quality, int mask,
            Object marker) {
        // Only the bit with value 4 in mask is checked; when it is set, the passed quality is
        // ignored.
        utils.saveJpeg(file, bitmap, (mask & 4) != 0 ? 95 : quality);
    }

    // Kotlin callers' two-argument form
    public static void saveJpeg(@Nullable File file, @NotNull Bitmap bitmap) {
        saveJpeg$default(INSTANCE, file, bitmap, 0, 4, null);
    }

    @Nullable
    public final byte[] toJpegBytes(@NotNull
    android.graphics.Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return stream.toByteArray();
    }

    // Draws the image and the bottom bitmap below it on a white canvas with 16px padding
    @NotNull
    public static android.graphics.Bitmap mergeWithPadding(@NotNull
    android.graphics.Bitmap imageBitmap, @NotNull
    android.graphics.Bitmap bottomBitmap) {
        // With P = getPx(16), a 100x50 image and a 100x20 bottom bitmap give a canvas of (100+2P)
        // by (70+3P). The width comes from the image alone, so a wider bottom bitmap is cut at the
        // right edge. The int cast truncates each float sum.
        Bitmap bitmap = Bitmap.createBitmap(
                (int) (ExtensionsKt.getPx(16.0F) + imageBitmap.getWidth() + ExtensionsKt.getPx(16.0F)),
                (int) (ExtensionsKt.getPx(16.0F) + imageBitmap.getHeight() + ExtensionsKt.getPx(16.0F)
                        + bottomBitmap.getHeight() + ExtensionsKt.getPx(16.0F)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(imageBitmap, ExtensionsKt.getPx(16.0F), ExtensionsKt.getPx(16.0F), null);
        // The bottom bitmap's top edge sits one padding below the image, at P + image height + P.
        canvas.drawBitmap(bottomBitmap, ExtensionsKt.getPx(16.0F),
                ExtensionsKt.getPx(16.0F) + imageBitmap.getHeight() + ExtensionsKt.getPx(16.0F), null);
        return bitmap;
    }

    public final boolean isSameImage(@NotNull
    android.graphics.Bitmap bitmap1, @NotNull
    android.graphics.Bitmap bitmap2) throws NoSuchAlgorithmException {
        // Compares hashes of JPEG re-encodings at quality 80, not the raw pixels.
        return hash(bitmap1).equals(hash(bitmap2));
    }

    // Re-encodes as JPEG with decreasing quality until the result is at most 100 KB
    @Nullable
    public final android.graphics.Bitmap compressToLimit(@NotNull
    android.graphics.Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        int quality = 100;
        // Size is checked in whole KB by integer division, so 103,000 bytes counts as 100 and ends
        // the loop. Retries run at quality 100, 90 and so on down to 0. After 0 the quality
        // becomes -10 and the loop stops even if the output is still over the limit.
        while (stream.toByteArray().length / 1024 > 100 && quality >= 0) {
            stream.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            quality -= 10;
        }
        // Decodes the bytes of the last encoding, so the returned bitmap carries the JPEG loss.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()), null, null);
    }

    // Base64 of the SHA-256 of the JPEG encoding
    public final java.lang.String hash(android.graphics.Bitmap bitmap) throws NoSuchAlgorithmException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] bytes = stream.toByteArray();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(bytes);
        // Base64.DEFAULT appends a newline, but both sides of isSameImage get it, so equal digests
        // still compare equal.
        return Base64.encodeToString(digest.digest(), Base64.DEFAULT);
    }

    @NotNull
    public static android.graphics.Bitmap keepAspectRatio(@NotNull
    android.graphics.Bitmap src, float scale) {
        // Both sides use the same factor with rounding: 1000x750 at 0.5 gives 500x375. A scale
        // that rounds either side to 0 makes createScaledBitmap throw.
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale),
                Math.round(src.getHeight() * scale), true);
    }

    public final void saveJpeg(@Nullable
    java.io.File file, @NotNull
    android.graphics.Bitmap bitmap, int quality) {
        try {
            // A missing directory raises FileNotFoundException, which is an IOException, so it
            // lands in the catch and is shown as a toast.
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
        }
    }

    public static void saveToFile(Bitmap bitmap, File file) {
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // Quality is fixed at 100 here, and any exception, not only IOException, is caught.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
        }
    }

    @NotNull
    public static String saveImage(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull File directory,
            @NotNull String filename) {
        File file = new File(directory, filename);
        // SDK 29 and below write straight to the file; later versions go through ImageSaver with a
        // path relative to Pictures.
        if (Build.VERSION.SDK_INT <= 29) {
            saveToFile(bitmap, file);
        } else {
            ImageSaver mediaStore = ImageSaver.INSTANCE;
            // For ".../Pictures/Salt", indexOf finds "Pictures/" and skipping its 9 characters
            // leaves "Salt". Without that segment indexOf is -1 and the substring starts at index
            // 8.
            String path = directory.getPath();
            // path below the Pictures folder
            String relativePath = path.substring(directory.getPath().indexOf("Pictures/") + 9);
            mediaStore.saveBitmapToGallery(context, bitmap, relativePath, filename);
        }
        // Both branches return the path built from directory and filename above.
        return file.getAbsolutePath();
    }

    public static void scanFile(@Nullable String path, @NotNull Context context) {
        if (path == null) {
            return;
        }
        if (!new File(path).exists()) {
            return;
        }
        Uri uri = Uri.fromFile(new File(path));
        // The file is announced both by the scan broadcast and through MediaScannerConnection,
        // whose scan completes asynchronously.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, scannedUri) -> {
            // nothing to do once the scan completes
        });
    }
}
