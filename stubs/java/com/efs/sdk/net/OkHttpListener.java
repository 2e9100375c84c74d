// Stand-in for the efs APM SDK's com.efs.sdk.net.OkHttpListener (not on Maven Central; no APM
// service here): a factory of OkHttp's no-op event listener.
package com.efs.sdk.net;

import okhttp3.EventListener;

public class OkHttpListener {
    public static EventListener.Factory get() {
        return call -> EventListener.NONE;
    }
}
