// Stand-in for an outside OkHttp interceptor that takes the application context, known only by its
// obfuscated name hc.d_2 (its library can't be identified or had): passes every request on unchanged.
package hc;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class d_2 implements Interceptor {
    public d_2(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
