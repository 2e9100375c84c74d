package app.network;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ml.l0_2;

import pp.l_2;
import pp.m_2;

import xm.c0_2;
import xm.e0_2;
import xm.f0_2;
import xm.g0_2;
import xm.h0_2;

public final class ImageNetwork {

    @m_2
    public static c0_2 client;

    @l_2
    public static final ImageNetwork INSTANCE = new ImageNetwork();

    @l_2
    public final c0_2 getClient() {
        // The client is built on first use with 60-second timeouts and then reused for every
        // download and upload.
        if (client == null) {
            client = new c0_2.a_2().j0(60L, TimeUnit.SECONDS).R0(60L, TimeUnit.SECONDS).f();
        }
        c0_2 httpClient = client;
        l0_2.m(httpClient);
        return httpClient;
    }

    @l_2
    public final byte[] downloadBytes(@l_2 String url) throws IOException {
        l0_2.p(url, "url");
        // execute() runs the request synchronously and blocks the calling thread.
        g0_2 response = getClient().b(new e0_2.a_2().B(url).b()).execute();
        h0_2 body = response.S();
        if (body == null) {
            // Only a missing body fails here. The response status is not checked before the bytes
            // are returned.
            throw new RuntimeException("图片获取失败");
        }
        return body.bytes();
    }

    @l_2
    public final byte[] compressBitmap(@l_2 Bitmap bitmap, @l_2 Bitmap.CompressFormat format) {
        l0_2.p(bitmap, "bitmap");
        l0_2.p(format, "format");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 requests the best lossy output. Lossless formats such as PNG ignore it.
        bitmap.compress(format, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        l0_2.o(byteArray, "toByteArray(...)");
        return byteArray;
    }

    @l_2
    public final g0_2 uploadBytes(@l_2 String url, @l_2 byte[] byteArray) throws IOException {
        l0_2.p(url, "url");
        l0_2.p(byteArray, "byteArray");
        return getClient().b(new e0_2.a_2().B(url).s(f0_2.a_2.q(f0_2.a, null, byteArray, 0, 0, 12, null)).b()).execute();
    }
}
