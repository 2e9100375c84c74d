/*
 * Moves image bytes over HTTP with one shared OkHttp client. downloadBytes GETs a URL into a byte
 * array, compressBitmap encodes a Bitmap into bytes, and uploadBytes PUTs bytes to a URL.
 * getClient creates the client on first use with 60-second read and write timeouts and reuses it
 * after that.
 */
package app.network;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ImageNetwork {

    @Nullable
    public static OkHttpClient client;

    @NotNull
    public static final ImageNetwork INSTANCE = new ImageNetwork();

    @NotNull
    public final OkHttpClient getClient() {
        // The field is public and static, so a client assigned from outside is used as is in place
        // of the one built here.
        if (client == null) {
            client = new OkHttpClient.Builder().readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build();
        }
        OkHttpClient httpClient = client;
        Intrinsics.checkNotNull(httpClient);
        return httpClient;
    }

    @NotNull
    public final byte[] downloadBytes(@NotNull String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        Response response = getClient().newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            // An unsuccessful response status or a missing body fails here, before any bytes
            // are returned.
            response.close();
            throw new RuntimeException("图片获取失败");
        }
        // The whole body is loaded into memory at once.
        return body.bytes();
    }

    @NotNull
    public final byte[] compressBitmap(@NotNull Bitmap bitmap, @NotNull Bitmap.CompressFormat format) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(format, "format");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the top setting for lossy formats such as JPEG; PNG ignores the quality
        // value.
        bitmap.compress(format, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    @NotNull
    public final Response uploadBytes(@NotNull String url, @NotNull byte[] byteArray) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        // The request body has no media type. The returned Response is still open, so the caller
        // must close it.
        return getClient().newCall(new Request.Builder().url(url).put(RequestBody.create(byteArray, null)).build()).execute();
    }
}
