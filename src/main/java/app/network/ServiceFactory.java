package app.network;

import ch.g_2;

import com.efs.sdk.net.OkHttpInterceptor;
import com.efs.sdk.net.OkHttpListener;

import java.util.concurrent.TimeUnit;

import ml.l0_2;

import online.calrotec.as.salt.SaltApplication;

import pp.l_2;
import pp.m_2;

import qp.j0_2;

import xm.c0_2;
import xm.r_2;

public final class ServiceFactory {

    @l_2
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public static Object createService$default(ServiceFactory serviceFactory, Class cls, String str, int i, Object obj) {
        // Bit 2 of the mask means url was omitted, so the default base URL is used.
        if ((i & 2) != 0) {
            str = "https://api.example";
        }
        return serviceFactory.createService(cls, str);
    }

    @m_2
    public final <T> T createService(@l_2 Class<T> clazz, @l_2 String url) {
        l0_2.p(clazz, "clazz");
        l0_2.p(url, "url");
        // Every call builds a new client with 60-second connect, read and write timeouts. No
        // converter or request interceptors are added here, unlike createServiceWithGson.
        c0_2.a_2 builder = new c0_2.a_2().k(60L, TimeUnit.SECONDS).j0(60L, TimeUnit.SECONDS).R0(60L, TimeUnit.SECONDS);
        r_2.c_2 listenerFactory = OkHttpListener.get();
        l0_2.o(listenerFactory, "get(...)");
        // Each client gets the OkHttpListener event listener and an OkHttpInterceptor.
        return (T) new j0_2.b_2().c(url).j(builder.s(listenerFactory).d(new OkHttpInterceptor()).f()).f().g(clazz);
    }

    public static Object createServiceWithGson$default(ServiceFactory serviceFactory, Class cls, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "https://api.example";
        }
        return serviceFactory.createServiceWithGson(cls, str);
    }

    @m_2
    public final <T> T createServiceWithGson(@l_2 Class<T> clazz, @l_2 String url) {
        l0_2.p(clazz, "clazz");
        l0_2.p(url, "url");
        // Timeouts are 48 seconds. RequestInterceptor and hc.d_2 run on every request, and a Gson
        // converter is registered below.
        c0_2.a_2 builder = new c0_2.a_2().k(48L, TimeUnit.SECONDS).j0(48L, TimeUnit.SECONDS).R0(48L, TimeUnit.SECONDS).c(new RequestInterceptor()).c(new hc.d_2(SaltApplication.Companion.getInstance()));
        r_2.c_2 listenerFactory = OkHttpListener.get();
        l0_2.o(listenerFactory, "get(...)");
        return (T) new j0_2.b_2().c(url).j(builder.s(listenerFactory).d(new OkHttpInterceptor()).f()).b(rp.a_2.g(new g_2().g().f())).f().g(clazz);
    }

    @m_2
    public final <T> T createWormholeService(@l_2 Class<T> clazz) {
        l0_2.p(clazz, "clazz");
        c0_2.a_2 builder = new c0_2.a_2().k(48L, TimeUnit.SECONDS).j0(48L, TimeUnit.SECONDS).R0(48L, TimeUnit.SECONDS).c(new RequestInterceptor()).c(new hc.d_2(SaltApplication.Companion.getInstance()));
        r_2.c_2 listenerFactory = OkHttpListener.get();
        l0_2.o(listenerFactory, "get(...)");
        // Same client setup as createServiceWithGson, but the base URL is fixed and cannot be
        // passed in.
        return (T) new j0_2.b_2().c("https://service.example").j(builder.s(listenerFactory).d(new OkHttpInterceptor()).f()).b(rp.a_2.g(new g_2().g().f())).f().g(clazz);
    }
}
