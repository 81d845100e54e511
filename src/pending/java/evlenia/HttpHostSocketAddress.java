package evlenia;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * An {@link InetSocketAddress} describing the HTTP host for which the connection was
 * created.
 *
 */
@Deprecated
public class HttpHostSocketAddress extends InetSocketAddress {
    private static final long serialVersionUID = -6650701828361907957L;
    private final HttpHost httpHost;

    /**
     * Create a new HttpHostSocketAddress for a given HTTP host and {@link InetAddress}.
     * 
     * @param httpHost the HTTP host for which the connection was created.
     * @param address the IP address used for the connection; may be {@code null}.
     * @param port the port used for the connection.
     */
    public HttpHostSocketAddress(HttpHost httpHost, InetAddress address, int port) {
        // The call to super must come first. A port outside 0 to 65535 fails in InetSocketAddress
        // before the host check runs.
        super(address, port);

        Preconditions5.notNull(httpHost, "HTTP host");
        this.httpHost = httpHost;
    }

    /**
     * Returns the HTTP host for which the connection was created.
     * 
     * @return an {@link HttpHost}; never {@code null}.
     */
    public HttpHost getHttpHost() {
        return httpHost;
    }

    @Override
    public String toString() {
        // Shows the host name from httpHost, not the IP address. A host named "host" on port 80
        // gives "host:80".
        return httpHost.getHostName() + ":" + getPort();
    }

}
