package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ImageSaver {
    @NotNull
    public static final ImageSaver INSTANCE = new ImageSaver();

    public final void saveBitmapToGallery(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String relativeDir, @NotNull String filename) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(relativeDir, "relativeDir");
        Intrinsics.checkNotNullParameter(filename, "filename");
        try {
            String relativePath = Environment.DIRECTORY_PICTURES + File.separator + relativeDir;
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", filename);
            contentValues.put("description", "");
            contentValues.put("relative_path", relativePath);
            contentValues.put("mime_type", "image/JPEG");
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri imageUri = context.getContentResolver().insert(uri, contentValues);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (imageUri != null) {
                OutputStream outputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(imageUri);
                    if (outputStream != null) {
                        byteArrayOutputStream.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                        outputStream.write(injectJfifHeader(byteArray, 300));
                        outputStream.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    context.getContentResolver().delete(imageUri, null, null);
                } finally {
                    byteArrayOutputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Sets the JFIF density to dpi, inserting a JFIF APP0 segment after the SOI marker when none is present.
    public final byte[] injectJfifHeader(byte[] jpegBytes, int dpi) {
        if (jpegBytes[2] == -1 && jpegBytes[3] == -32) {
            jpegBytes[13] = 1;
            jpegBytes[14] = (byte) (dpi >> 8);
            jpegBytes[15] = (byte) dpi;
            jpegBytes[16] = jpegBytes[14];
            jpegBytes[17] = jpegBytes[15];
            return jpegBytes;
        }
        Charset charset = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        byte[] bytes = "JFIF\u0000".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        short density = (short) dpi;
        ByteBuffer header = ByteBuffer.allocate(18);
        header.put(new byte[]{-1, -32});
        header.putShort((short) 16);
        header.put(bytes);
        header.put((byte) 1);
        header.put((byte) 1);
        header.put((byte) 1);
        header.putShort(density);
        header.putShort(density);
        header.put((byte) 0);
        header.put((byte) 0);
        byte[] result = new byte[jpegBytes.length + 18];
        result[0] = jpegBytes[0];
        result[1] = jpegBytes[1];
        for (int i = 2; i < 20; i++) {
            result[i] = header.array()[i - 2];
        }
        System.arraycopy(jpegBytes, 2, result, 20, jpegBytes.length - 2);
        return result;
    }
}
