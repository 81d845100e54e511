/*
 * Implements ConnectionSocketFactory by handing each call to a DelegateSocketFactory. createSocket
 * ignores the context. connectSocket splits both socket addresses into host name, port, local
 * address and local port for the delegate. Equality and hash code come from the delegate.
 */
package evlenia;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Adapter class that bridges {@link DelegateSocketFactory} with {@link ConnectionSocketFactory}.
 */
@Deprecated
public class SocketFactoryAdapter implements ConnectionSocketFactory {

    public final DelegateSocketFactory delegate;

    public SocketFactoryAdapter(final DelegateSocketFactory delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Socket createSocket(final HttpContext context) throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public Socket connectSocket(
            final Socket socket,
            final InetSocketAddress remoteAddress,
            final InetSocketAddress localAddress,
            final HttpContext context) throws IOException, UnknownHostException, ConnectTimeoutException {
        // getHostName may do a reverse lookup when the address was built from a literal IP.
        final String host = remoteAddress.getHostName();
        final int port = remoteAddress.getPort();
        InetAddress local = null;
        // With no local address, null and port 0 are passed on, so the delegate picks the local
        // side.
        int localPort = 0;
        if (localAddress != null) {
            local = localAddress.getAddress();
            localPort = localAddress.getPort();
        }
        return this.delegate.connectSocket(
                socket,
                host,
                port,
                local,
                localPort,
                context);
    }

    @Override
    public boolean isSocketConnected(final Socket socket) throws IllegalArgumentException {
        return this.delegate.isSocketConnected(socket);
    }

    public DelegateSocketFactory getDelegate() {
        return delegate;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Two adapters are equal when their delegates are equal. Any other object is compared with
        // the delegate directly, so an adapter can equal its own delegate, and hashCode returns
        // the delegate's hash to match.
        if (obj instanceof SocketFactoryAdapter) {
            return this.delegate.equals(((SocketFactoryAdapter)obj).delegate);
        }
        return this.delegate.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
