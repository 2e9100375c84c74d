/*
 * Adapts Conscrypt-backed TLS sockets to the SocketAdapter contract. Conscrypt reports the
 * negotiated application protocol, and before use the socket gets session tickets and the ALPN
 * names built from OkHttp's Protocol list. The shared static factory lets a
 * DelegatingSocketAdapter build this adapter only for sockets that Conscrypt recognizes while the
 * Conscrypt platform is supported. Trust-manager and cleartext queries use the defaults in
 * SocketAdapter.DefaultImpls, which return null and false.
 */
package app.net.conscrypt;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.conscrypt.Conscrypt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Protocol;
import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;

/** Socket adapter for sockets provided by Conscrypt. */
@SourceDebugExtension("SMAP\nConscryptSocketAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConscryptSocketAdapter.kt\nokhttp3/internal/platform/android/ConscryptSocketAdapter\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,64:1\n37#2,2:65\n*S KotlinDebug\n*F\n+ 1 ConscryptSocketAdapter.kt\nokhttp3/internal/platform/android/ConscryptSocketAdapter\n*L\n51#1:65,2\n*E\n")
public final class ConscryptSocketAdapter implements SocketAdapter {

    /**
     * Singleton holder whose getFactory hands out the shared factory field.
     */
    public static final @NotNull Companion Companion = new Companion(null);

    /**
     * Stateless factory shared by all callers. Its matchesSocket also requires platform support,
     * while the adapter's own matchesSocket checks only the socket.
     */
    public static final @NotNull DelegatingSocketAdapter.SocketAdapterFactory factory = new DelegatingSocketAdapter.SocketAdapterFactory() { 
        @Override
        public boolean matchesSocket(@NotNull SSLSocket sslSocket) {
            Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
            // The platform check runs first, so Conscrypt.isConscrypt is reached only when
            // ConscryptPlatform reports support.
            return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket);
        }

        @Override
        public @NotNull SocketAdapter createSocketAdapter(@NotNull SSLSocket sslSocket) {
            Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
            // The socket is not inspected here. The adapter holds no per-socket state, so one
            // instance can serve any matching socket.
            return new ConscryptSocketAdapter();
        }
    };

    /**
     * Static accessor returning the shared factory. Companion.getFactory reads the field through
     * it.
     */
    public static final DelegatingSocketAdapter.SocketAdapterFactory access$getFactory$cp() {
        return factory;
    }

    @Override
    public boolean isSupported() {
        return ConscryptPlatform.Companion.isSupported();
    }

    @Override
    public boolean matchesSocket(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public @Nullable String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");

        // A socket Conscrypt does not recognize yields null, the same answer as when no protocol
        // was negotiated.
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }

        return null;
    }

    @Override
    public @Nullable X509TrustManager buildTrustManager(@NotNull SSLSocketFactory factory) {
        // Uses the shared default, which always returns null.
        return SocketAdapter.DefaultImpls.buildTrustManager(this, factory);
    }

    @Override
    public boolean isCleartextTrafficPermitted(@NotNull SSLSocketFactory factory) {
        // Uses the shared default, which always returns false.
        return SocketAdapter.DefaultImpls.isCleartextTrafficPermitted(this, factory);
    }

    @Override
    public void configureTls(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Non-Conscrypt sockets are left untouched. The hostname argument is not used on either
        // path.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            // The list returned by alpnProtocolNames is copied into a String array, which Conscrypt takes
            // as the application protocols.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ((Collection) Platform.Companion
                    .alpnProtocolNames(protocols)).toArray(new String[0]));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same factory instance on every call.
         */
        public final @NotNull DelegatingSocketAdapter.SocketAdapterFactory getFactory() {
            return ConscryptSocketAdapter.access$getFactory$cp();
        }
    }
}
