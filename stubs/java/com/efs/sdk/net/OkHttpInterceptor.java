// Stand-in for the efs APM SDK's com.efs.sdk.net.OkHttpInterceptor (not on Maven Central; no APM
// service here): passes every request through unchanged.
package com.efs.sdk.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkHttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
