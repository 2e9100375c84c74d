/*
 * Builds Retrofit service proxies for API interfaces, and each call builds its own OkHttpClient.
 * createService uses 60-second timeouts and adds no converter. createServiceWithGson adds two
 * interceptors and a lenient Gson converter with 48-second timeouts. createWormholeService has the
 * same setup but aims at the wormhole base URL. Every client gets OkHttpListener's event listener
 * factory and a network-level OkHttpInterceptor. The $default methods read the base URL from a
 * system property when the caller leaves it out.
 */
package app.network;

import com.google.gson.GsonBuilder;

import com.efs.sdk.net.OkHttpInterceptor;
import com.efs.sdk.net.OkHttpListener;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import online.calrotec.as.salt.SaltApplication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {

    @NotNull
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    /**
     * Bit 2 of i marks url as omitted, so salt.base_url is read, with the built-in host as
     * fallback. For example, createService(Foo.class) passes i = 2, and str is replaced.
     */
    public static Object createService$default(ServiceFactory serviceFactory, Class cls, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = System.getProperty("salt.base_url", "https://api.example");
        }
        return serviceFactory.createService(cls, str);
    }

    @Nullable
    public final <T> T createService(@NotNull Class<T> clazz, @NotNull String url) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(url, "url");
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS);
        // An OkHttp EventListener factory receives lifecycle events for each call made through
        // this client.
        EventListener.Factory listenerFactory = OkHttpListener.get();
        Intrinsics.checkNotNullExpressionValue(listenerFactory, "get(...)");
        // No converter factory is added, so service methods are limited to types Retrofit converts
        // on its own, such as ResponseBody.
        return new Retrofit.Builder().baseUrl(url).client(builder.eventListenerFactory(listenerFactory).addNetworkInterceptor(new OkHttpInterceptor()).build()).build().create(clazz);
    }

    // One-argument forms for Kotlin callers: the base URL setting (system property salt.base_url).
    public static <T> T createService(@NotNull Class<T> clazz) {
        return (T) createService$default(INSTANCE, clazz, null, 2, null);
    }

    public static <T> T createServiceWithGson(@NotNull Class<T> clazz) {
        return (T) createServiceWithGson$default(INSTANCE, clazz, null, 2, null);
    }

    /**
     * Same default rule as createService$default: bit 2 of i selects the salt.base_url property.
     */
    public static Object createServiceWithGson$default(ServiceFactory serviceFactory, Class cls, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = System.getProperty("salt.base_url", "https://api.example");
        }
        return serviceFactory.createServiceWithGson(cls, str);
    }

    @Nullable
    public final <T> T createServiceWithGson(@NotNull Class<T> clazz, @NotNull String url) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(url, "url");
        // Timeouts are 48 seconds. HeaderInterceptor and hc.d_2 run on every request, and a Gson
        // converter is registered below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(48L, TimeUnit.SECONDS).readTimeout(48L, TimeUnit.SECONDS).writeTimeout(48L, TimeUnit.SECONDS).addInterceptor(new HeaderInterceptor()).addInterceptor(new hc.d_2(SaltApplication.Companion.getInstance()));
        EventListener.Factory listenerFactory = OkHttpListener.get();
        Intrinsics.checkNotNullExpressionValue(listenerFactory, "get(...)");
        // Lenient Gson accepts some malformed JSON, such as unquoted names, that strict parsing
        // would reject.
        return new Retrofit.Builder().baseUrl(url).client(builder.eventListenerFactory(listenerFactory).addNetworkInterceptor(new OkHttpInterceptor()).build()).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).build().create(clazz);
    }

    @Nullable
    public final <T> T createWormholeService(@NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Timeouts and interceptors match createServiceWithGson; a change to one builder has to be
        // made in the other as well.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(48L, TimeUnit.SECONDS).readTimeout(48L, TimeUnit.SECONDS).writeTimeout(48L, TimeUnit.SECONDS).addInterceptor(new HeaderInterceptor()).addInterceptor(new hc.d_2(SaltApplication.Companion.getInstance()));
        EventListener.Factory listenerFactory = OkHttpListener.get();
        Intrinsics.checkNotNullExpressionValue(listenerFactory, "get(...)");
        // Same client setup as createServiceWithGson, but the base URL is the wormhole setting
        // (system property salt.wormhole_url) and cannot be passed in.
        return new Retrofit.Builder().baseUrl(System.getProperty("salt.wormhole_url", "https://service.example")).client(builder.eventListenerFactory(listenerFactory).addNetworkInterceptor(new OkHttpInterceptor()).build()).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).build().create(clazz);
    }
}
