package app.net.conscrypt;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Protocol;

/** Access to TLS features of an [SSLSocket]. */
public abstract interface SocketAdapter {
    /**
     * DelegatingSocketAdapter always returns true here.
     */
    public abstract boolean isSupported();

    /**
     * Returns true if this [SocketAdapter] can be used to access the [SSLSocket] features
     * provided by this class.
     */
    public abstract boolean matchesSocket(@NotNull javax.net.ssl.SSLSocket sslSocket);

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    public abstract @Nullable String getSelectedProtocol(@NotNull javax.net.ssl.SSLSocket sslSocket);

    /**
     * DefaultImpls returns null, meaning the adapter builds no trust manager.
     */
    public abstract @Nullable X509TrustManager buildTrustManager(@NotNull SSLSocketFactory sslSocketFactory);

    /**
     * DefaultImpls returns false.
     */
    public abstract boolean isCleartextTrafficPermitted(@NotNull SSLSocketFactory sslSocketFactory);

    /**
     * Enables optional TLS features such as ALPN on the socket.
     */
    public abstract void configureTls(
            @NotNull javax.net.ssl.SSLSocket sslSocket,
            @Nullable String hostname,
            @NotNull List<? extends Protocol> protocols);

    /** Default implementations of the optional members. */
    final class DefaultImpls {

        /**
         * Implementations forward here. The adapter argument is unused, and only the factory is
         * null-checked.
         */
        public static @Nullable X509TrustManager buildTrustManager(SocketAdapter $this, @NotNull SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
            return null;
        }

        /**
         * Cleartext is reported as not permitted unless an implementation overrides this.
         */
        public static boolean isCleartextTrafficPermitted(SocketAdapter $this, @NotNull SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
            return false;
        }
    }
}
