/*
 * Socket factory that forwards the layered createSocket call straight to a delegate, which it also
 * passes to the base class.
 */
package evlenia;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DelegatingSocketFactory extends BaseSocketFactory implements SocketCreator {

    public final SocketFactoryDelegate delegate2;

    /**
     * @param delegate The delegate to which socket creation requests will be forwarded.
     */
    public DelegatingSocketFactory(SocketFactoryDelegate delegate) {
        super(delegate);
        // Kept as its own reference so the layered createSocket can reach the delegate directly.
        this.delegate2 = delegate;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException, UnknownHostException {
        return delegate2.createSocket(s, host, port, autoClose);
    }

}
