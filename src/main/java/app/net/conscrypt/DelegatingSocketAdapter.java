/*
 * Defers choosing a concrete adapter until a socket shows up. getDelegate asks the factory whether
 * the socket matches, and on the first match it creates the delegate and keeps it. Later sockets
 * go to that cached delegate without another factory check. getSelectedProtocol and configureTls
 * both pass through getDelegate and do nothing, returning null where a value is expected, while no
 * delegate exists.
 */
package app.net.conscrypt;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Protocol;

/** Creates the delegate adapter from the factory for the first matching socket and forwards calls to it. */

public final class DelegatingSocketAdapter implements SocketAdapter {

    /**
     * Null until the first matching socket. It is assigned only inside the synchronized
     * getDelegate and is never reset.
     */
    public @Nullable SocketAdapter delegate;
    /**
     * Decides socket matching and builds the delegate. It is required non-null at construction.
     */
    public final @NotNull SocketAdapterFactory socketAdapterFactory;

    public DelegatingSocketAdapter(@NotNull SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public boolean isSupported() {
        // assume supported
        return true;
    }

    @Override
    public boolean matchesSocket(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        // Answers from the factory, not the cached delegate, so the result is the same before and
        // after a delegate exists.
        return socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public @Nullable String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");

        SocketAdapter adapter = getDelegate(sslSocket);

        // With no delegate yet, and this socket not matching, the result is null.
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public @Nullable X509TrustManager buildTrustManager(@NotNull SSLSocketFactory factory) {
        // The default ignores any delegate and returns null.
        return SocketAdapter.DefaultImpls.buildTrustManager(this, factory);
    }

    @Override
    public boolean isCleartextTrafficPermitted(@NotNull SSLSocketFactory factory) {
        // The default ignores any delegate and returns false.
        return SocketAdapter.DefaultImpls.isCleartextTrafficPermitted(this, factory);
    }

    @Override
    public void configureTls(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // This may create the delegate as a side effect. A non-matching socket seen before any
        // match is left unconfigured.
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }
    }

    /**
     * Synchronized, so two threads racing on the first matching socket create only one delegate.
     * Example: socket A does not match and null is returned; socket B matches and the delegate is
     * created; socket C then gets that same delegate even if it would not match.
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket socket) {
        if (this.delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            this.delegate = socketAdapterFactory.createSocketAdapter(socket);
        }

        return delegate;
    }

    /**
     * Factory contract: getDelegate calls createSocketAdapter only after matchesSocket returned
     * true for the same socket.
     */
    public static interface SocketAdapterFactory {
        boolean matchesSocket(@NotNull SSLSocket sslSocket);

        @NotNull
        SocketAdapter createSocketAdapter(@NotNull SSLSocket sslSocket);
    }
}
